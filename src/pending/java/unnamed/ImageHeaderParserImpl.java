package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ImageHeaderParserImpl implements ImageHeaderParser {
    public static final byte[] exifHeader = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public static final class ByteBufferReader implements ImageReader {

        public final ByteBuffer source;

        public ByteBufferReader(ByteBuffer buffer) {
            this.source = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public final int readBytes(int length, byte[] buffer) {
            ByteBuffer byteBuffer = this.source;
            int min = Math.min(length, byteBuffer.remaining());
            if (min == 0) {
                return -1;
            }
            byteBuffer.get(buffer, 0, min);
            return min;
        }

        @Override
        public final short readUInt8() throws EndOfFileException {
            ByteBuffer byteBuffer = this.source;
            if (byteBuffer.remaining() >= 1) {
                return (short) (byteBuffer.get() & 255);
            }
            throw new EndOfFileException();
        }

        @Override
        public final long skip(long total) {
            ByteBuffer byteBuffer = this.source;
            int min = (int) Math.min(byteBuffer.remaining(), total);
            ((Buffer) byteBuffer).position(byteBuffer.position() + min);
            return min;
        }

        @Override
        public final int readUInt16() throws EndOfFileException {
            return (readUInt8() << 8) | readUInt8();
        }
    }

    public static final class StreamReader implements ImageReader {

        public final InputStream stream;

        public StreamReader(InputStream is) {
            this.stream = is;
        }

        @Override
        public final int readBytes(int length, byte[] buffer) throws IOException {
            int i = length;
            int i2 = 0;
            int i3 = 0;
            while (i3 < i && (i2 = this.stream.read(buffer, i3, i - i3)) != -1) {
                i3 += i2;
            }
            if (i3 != 0 || i2 != -1) {
                return i3;
            }
            throw new EndOfFileException();
        }

        @Override
        public final short readUInt8() throws IOException {
            int ch = this.stream.read();
            if (ch == -1) {
                throw new EndOfFileException();
            }
            return (short) ch;
        }

        @Override
        public final int readUInt16() throws IOException {
            return (readUInt8() << 8) | readUInt8();
        }

        @Override
        public final long skip(long total) throws IOException {
            if (total < 0) {
                return 0L;
            }
            long toSkip = total;
            while (toSkip > 0) {
                long skipped = this.stream.skip(toSkip);
                if (skipped <= 0) {
                    // skip() made no progress; fall back to reading a single byte
                    if (this.stream.read() == -1) {
                        break;
                    } else {
                        toSkip--;
                    }
                } else {
                    toSkip -= skipped;
                }
            }
            return total - toSkip;
        }
    }

    public interface ImageReader {

        final class EndOfFileException extends IOException {
            public EndOfFileException() {
                super("Unexpectedly reached end of a file");
            }
        }

        int readBytes(int length, byte[] buffer) throws IOException;

        short readUInt8() throws IOException;

        int readUInt16() throws IOException;

        long skip(long total) throws IOException;
    }

    public static int getOrientation(ImageReader reader, dt byteArrayPool) throws IOException {
        try {
            int type = reader.readUInt16();
            if ((type & 65496) != 65496 && type != 19789 && type != 18761) {
                return -1;
            }
            // Walk the JPEG segments until the APP1 (EXIF) segment is found
            int length;
            while (true) {
                if (reader.readUInt8() == 255) {
                    short segmentType = reader.readUInt8();
                    if (segmentType != 218 && segmentType != 217) {
                        length = reader.readUInt16() - 2;
                        if (segmentType == 225) {
                            break;
                        }
                        long skipped = reader.skip(length);
                        if (skipped == length) {
                            continue;
                        }
                    }
                }
                length = -1;
                break;
            }
            if (length == -1) {
                return -1;
            }
            byte[] exifData = (byte[]) byteArrayPool.c(byte[].class, length);
            try {
                return parseExifOrientation(reader, exifData, length);
            } finally {
                byteArrayPool.put(exifData);
            }
        } catch (ImageReader.EndOfFileException e) {
        }
        return -1;
    }

    public static ImageType getType(ImageReader imageReader) throws IOException {
        try {
            int type = imageReader.readUInt16();
            if (type == 65496) {
                return ImageType.JPEG;
            }
            int type2 = (type << 8) | imageReader.readUInt8();
            if (type2 == 4671814) {
                return ImageType.GIF;
            }
            int type3 = (type2 << 8) | imageReader.readUInt8();
            if (type3 == -1991225785) {
                imageReader.skip(21L);
                try {
                    if (imageReader.readUInt8() >= 3) {
                        return ImageType.PNG_A;
                    }
                    return ImageType.PNG;
                } catch (ImageReader.EndOfFileException e) {
                    return ImageType.PNG;
                }
            }
            if (type3 != 1380533830) {
                // ISO base media file: check the "ftyp" box for AVIF brands
                if (((imageReader.readUInt16() << 16) | imageReader.readUInt16()) != 1718909296) {
                    return ImageType.UNKNOWN;
                }
                int majorBrand = (imageReader.readUInt16() << 16) | imageReader.readUInt16();
                if (majorBrand == 1635150195) {
                    return ImageType.ANIMATED_AVIF;
                }
                int i = 0;
                boolean isAvif = majorBrand == 1635150182;
                imageReader.skip(4L);
                int remaining = type3 - 16;
                if (remaining % 4 == 0) {
                    for (; i < 5 && remaining > 0; i++, remaining -= 4) {
                        int compatibleBrand = (imageReader.readUInt16() << 16) | imageReader.readUInt16();
                        if (compatibleBrand == 1635150195) {
                            return ImageType.ANIMATED_AVIF;
                        }
                        if (compatibleBrand == 1635150182) {
                            isAvif = true;
                        }
                    }
                }
                if (isAvif) {
                    return ImageType.AVIF;
                }
                return ImageType.UNKNOWN;
            }
            // RIFF container: expect a WEBP chunk
            imageReader.skip(4L);
            if (((imageReader.readUInt16() << 16) | imageReader.readUInt16()) != 1464156752) {
                return ImageType.UNKNOWN;
            }
            int chunkHeader = (imageReader.readUInt16() << 16) | imageReader.readUInt16();
            if ((chunkHeader & (-256)) != 1448097792) {
                return ImageType.UNKNOWN;
            }
            int chunkFormat = chunkHeader & 255;
            if (chunkFormat == 88) {
                imageReader.skip(4L);
                short flags = imageReader.readUInt8();
                if ((flags & 2) != 0) {
                    return ImageType.ANIMATED_WEBP;
                }
                return (flags & 16) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            } else if (chunkFormat != 76) {
                return ImageType.WEBP;
            } else {
                imageReader.skip(4L);
                return (imageReader.readUInt8() & 8) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            }
        } catch (ImageReader.EndOfFileException e2) {
            return ImageType.UNKNOWN;
        }
    }

    public static int parseExifOrientation(ImageReader reader, byte[] byteBuffer, int length) throws IOException {
        ByteOrder byteOrder;
        if (reader.readBytes(length, byteBuffer) != length) {
            return -1;
        }
        byte[] header = exifHeader;
        boolean headerMatches = byteBuffer != null && length > header.length;
        if (headerMatches) {
            for (int i = 0; i < header.length; i++) {
                if (byteBuffer[i] != header[i]) {
                    headerMatches = false;
                    break;
                }
            }
        }
        if (!headerMatches) {
            return -1;
        }
        ExifBuffer parser = new ExifBuffer(byteBuffer, length);
        short byteOrderMarker = parser.getShortAt(6);
        if (byteOrderMarker == 18761) {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        } else if (byteOrderMarker != 19789) {
            byteOrder = ByteOrder.BIG_ENDIAN;
        } else {
            byteOrder = ByteOrder.BIG_ENDIAN;
        }
        ByteBuffer exifBuffer = parser.data;
        exifBuffer.order(byteOrder);
        int firstIfdOffset = exifBuffer.remaining() + (-10) >= 4 ? exifBuffer.getInt(10) : -1;
        short tagCount = parser.getShortAt(firstIfdOffset + 6);
        for (int i2 = 0; i2 < tagCount; i2++) {
            int tagOffset = (i2 * 12) + firstIfdOffset + 8;
            short tag = parser.getShortAt(tagOffset);
            // 274 is the EXIF orientation tag
            if (tag == 274) {
                short format = parser.getShortAt(tagOffset + 2);
                if (format >= 1 && format <= 12) {
                    int intOffset = tagOffset + 4;
                    int numberOfComponents = exifBuffer.remaining() + (-intOffset) >= 4 ? exifBuffer.getInt(intOffset) : -1;
                    if (numberOfComponents >= 0) {
                        int byteCount = numberOfComponents * BYTES_PER_FORMAT[format];
                        if (byteCount <= 4) {
                            int tagValueOffset = tagOffset + 8;
                            if (tagValueOffset >= 0 && tagValueOffset <= exifBuffer.remaining()
                                    && byteCount >= 0 && byteCount + tagValueOffset <= exifBuffer.remaining()) {
                                return parser.getShortAt(tagValueOffset);
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public final ImageType getType(ByteBuffer byteBuffer) throws IOException {
        Preconditions2.checkNotNull(byteBuffer, "Argument must not be null");
        return getType(new ByteBufferReader(byteBuffer));
    }

    @Override
    public final ImageType getType(InputStream is) throws IOException {
        return getType(new StreamReader(is));
    }

    @Override
    public final int getOrientation(InputStream is, dt byteArrayPool) throws IOException {
        StreamReader reader = new StreamReader(is);
        Preconditions2.checkNotNull(byteArrayPool, "Argument must not be null");
        return getOrientation(reader, byteArrayPool);
    }

    public static final class ExifBuffer {

        public final ByteBuffer data;

        public ExifBuffer(byte[] buffer, int length) {
            this.data = (ByteBuffer) ((Buffer) ByteBuffer.wrap(buffer).order(ByteOrder.BIG_ENDIAN)).limit(length);
        }

        public final short getShortAt(int offset) {
            ByteBuffer byteBuffer = this.data;
            return byteBuffer.remaining() - offset >= 2 ? byteBuffer.getShort(offset) : (short) -1;
        }
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, dt byteArrayPool) throws IOException {
        Preconditions2.checkNotNull(byteBuffer, "Argument must not be null");
        ByteBufferReader reader = new ByteBufferReader(byteBuffer);
        Preconditions2.checkNotNull(byteArrayPool, "Argument must not be null");
        return getOrientation(reader, byteArrayPool);
    }
}
