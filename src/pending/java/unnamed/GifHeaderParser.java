/*
 * Walks a GIF byte stream in a ByteBuffer and fills a GifHeader with screen size, color tables and
 * one GifFrame per image, without decoding pixels. All reads share the buffer's position as their
 * cursor and go through the small reader methods, which set header.status to 1 instead of throwing
 * when bytes run out. parseHeader2 checks hasError between steps, so the first failure stops block
 * parsing and the partly filled header is returned; data and header must both be set first.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class GifHeaderParser {
    /**
     * Holds one data sub-block; a length byte can give at most 255, so 256 bytes always suffice.
     */
    public final byte[] block = new byte[256];
    public int blockSize = 0;
    public ByteBuffer data;
    public GifHeader header;

    public final boolean hasError() {
        return header.status != 0;
    }

    public final GifHeader parseHeader2() {
        if (data == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (!hasError()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append((char) readUnsignedByte());
            }
            if (!sb.toString().startsWith("GIF")) {
                header.status = 1;
            } else {
                // readShort follows the buffer's byte order, and GIF fields are little-endian, so
                // the buffer must be set to that order for sizes and offsets to read right.
                header.width = readShort();
                header.height = readShort();
                int unsignedByte = readUnsignedByte();
                GifHeader gifHeaderVar = header;
                // In the packed field bit 128 flags a global color table and the low three bits n
                // give 2^(n+1) entries; for example 0xF7 has the flag set and 7 gives 256 entries.
                gifHeaderVar.hasGlobalColorTable = (unsignedByte & 128) != 0;
                gifHeaderVar.globalColorTableSize = (int) Math.pow(2.0d, (unsignedByte & 7) + 1);
                header.backgroundColorIndex = readUnsignedByte();
                GifHeader gifHeaderVar2 = header;
                readUnsignedByte();
                gifHeaderVar2.getClass();
                if (header.hasGlobalColorTable && !hasError()) {
                    GifHeader gifHeaderVar3 = header;
                    gifHeaderVar3.globalColorTable = readColorTable(gifHeaderVar3.globalColorTableSize);
                    GifHeader gifHeaderVar4 = header;
                    // readColorTable always returns 256 slots, so any background index from 0 to
                    // 255 is in range.
                    gifHeaderVar4.backgroundColor = gifHeaderVar4.globalColorTable[gifHeaderVar4.backgroundColorIndex];
                }
            }
        }
        if (!hasError()) {
            boolean z = false;
            // Reads one block introducer per pass: 44 starts an image descriptor, 33 an extension,
            // 59 is the trailer that ends the loop, and any other byte marks an error.
            while (!z && !hasError() && header.frameCount <= Integer.MAX_VALUE) {
                int unsignedByte2 = readUnsignedByte();
                if (unsignedByte2 != 33) {
                    if (unsignedByte2 != 44) {
                        if (unsignedByte2 != 59) {
                            header.status = 1;
                        } else {
                            z = true;
                        }
                    } else {
                        GifHeader gifHeaderVar5 = header;
                        // Reuses the existing current frame, such as one a graphic control
                        // extension just created, so its delay and disposal stay with this image.
                        if (gifHeaderVar5.currentFrame == null) {
                            gifHeaderVar5.currentFrame = new GifFrame();
                        }
                        header.currentFrame.x = readShort();
                        header.currentFrame.y = readShort();
                        header.currentFrame.width = readShort();
                        header.currentFrame.height = readShort();
                        int unsignedByte3 = readUnsignedByte();
                        // Same packed layout as the screen descriptor, plus bit 64 for
                        // interlacing; without a local table the frame's table is set to null.
                        boolean z2 = (unsignedByte3 & 128) != 0;
                        int pow = (int) Math.pow(2.0d, (unsignedByte3 & 7) + 1);
                        GifFrame gifFrameVar = header.currentFrame;
                        gifFrameVar.interlace = (unsignedByte3 & 64) != 0;
                        if (z2) {
                            gifFrameVar.localColorTable = readColorTable(pow);
                        } else {
                            gifFrameVar.localColorTable = null;
                        }
                        // Records the offset of the byte that starts the image data, before that
                        // byte and the data sub-blocks are skipped.
                        header.currentFrame.bufferFrameStart = data.position();
                        readUnsignedByte();
                        skipSubBlocks();
                        if (!hasError()) {
                            GifHeader gifHeaderVar6 = header;
                            gifHeaderVar6.frameCount++;
                            gifHeaderVar6.frames.add(gifHeaderVar6.currentFrame);
                        }
                    }
                } else {
                    // The label byte after 33 picks the extension: 249 is graphic control and 255
                    // application, while 254 comment, 1 plain text and any unknown label are
                    // skipped whole.
                    int unsignedByte4 = readUnsignedByte();
                    if (unsignedByte4 != 1) {
                        if (unsignedByte4 != 249) {
                            if (unsignedByte4 == 254) {
                                skipSubBlocks();
                            } else if (unsignedByte4 != 255) {
                                skipSubBlocks();
                            } else {
                                // The first sub-block of an application extension holds an 11-byte
                                // identifier; when it matches, the following sub-blocks are read
                                // one at a time until a zero-length one or an error.
                                readBlock();
                                StringBuilder sb2 = new StringBuilder();
                                for (int i2 = 0; i2 < 11; i2++) {
                                    sb2.append((char) this.block[i2]);
                                }
                                if (sb2.toString().equals("NETSCAPE2.0")) {
                                    do {
                                        readBlock();
                                        byte[] bArr = this.block;
                                        if (bArr[0] == 1) {
                                            byte b = bArr[1];
                                            byte b2 = bArr[2];
                                            header.getClass();
                                        }
                                    } while (this.blockSize > 0 && !hasError());
                                } else {
                                    skipSubBlocks();
                                }
                            }
                        } else {
                            header.currentFrame = new GifFrame();
                            readUnsignedByte();
                            int unsignedByte5 = readUnsignedByte();
                            GifFrame gifFrameVar2 = header.currentFrame;
                            // Bits 2 to 4 hold the disposal method and bit 0 the transparency
                            // flag; a disposal of 0 is stored as 1.
                            int i3 = (unsignedByte5 & 28) >> 2;
                            gifFrameVar2.disposalMethod = i3;
                            if (i3 == 0) {
                                gifFrameVar2.disposalMethod = 1;
                            }
                            gifFrameVar2.hasTransparency = (unsignedByte5 & 1) != 0;
                            short s = readShort();
                            // Delay is in hundredths of a second; values below 2 become 10, and
                            // the times-10 step gives milliseconds, so 0 yields 100 ms and 5
                            // yields 50 ms.
                            if (s < 2) {
                                s = 10;
                            }
                            GifFrame gifFrameVar3 = header.currentFrame;
                            gifFrameVar3.delay = s * 10;
                            gifFrameVar3.transparentColorIndex = readUnsignedByte();
                            readUnsignedByte();
                        }
                    } else {
                        skipSubBlocks();
                    }
                }
            }
            if (header.frameCount < 0) {
                header.status = 1;
            }
        }
        return header;
    }

    public final int readUnsignedByte() {
        try {
            // Masking with 255 maps stored bytes 0x80 to 0xFF onto 128 to 255 instead of
            // negatives; on underflow or any other failure it returns 0 and sets the error status.
            return data.get() & 255;
        } catch (Exception e) {
            header.status = 1;
            return 0;
        }
    }

    private short readShort() {
        try {
            return data.getShort();
        } catch (BufferUnderflowException e) {
            header.status = 1;
            return 0;
        }
    }

    public final void readBlock() {
        int unsignedByte = readUnsignedByte();
        this.blockSize = unsignedByte;
        if (unsignedByte > 0) {
            int i = 0;
            int i2 = 0;
            while (i2 < this.blockSize) {
                try {
                    i = this.blockSize - i2;
                    this.data.get(this.block, i2, i);
                    i2 += i;
                } catch (Exception unused) {
                    this.header.status = 1;
                    return;
                }
            }
        }
    }

    public final int[] readColorTable(int bitSize) {
        int[] iArr = null;
        // Each entry is three bytes, red then green then blue, packed into an opaque int, so 0x12
        // 0x34 0x56 becomes 0xFF123456. Unused slots stay 0, and the result is null if the buffer
        // is too short.
        byte[] bArr = new byte[bitSize * 3];
        try {
            data.get(bArr);
            int[] iArr2 = new int[256];
            int i = 0;
            for (int i2 = 0; i2 < bitSize; i2++) {
                int i3 = i + 1;
                int i4 = i3 + 1;
                int i5 = i4 + 1;
                iArr2[i2] = ((bArr[i] & 255) << 16) | (-16777216) | ((bArr[i3] & 255) << 8) | (bArr[i4] & 255);
                i = i5;
            }
            return iArr2;
        } catch (BufferUnderflowException unused) {
            header.status = 1;
            return iArr;
        }
    }

    public final void skipSubBlocks() {
        int unsignedByte;
        do {
            // Each pass reads a length and jumps that far, clamped to the limit; bytes 3, a, b, c,
            // 0 skip three bytes and stop at the 0. A failed read returns 0, which also ends the
            // loop.
            unsignedByte = readUnsignedByte();
            ((Buffer) data).position(Math.min(data.position() + unsignedByte, data.limit()));
        } while (unsignedByte > 0);
    }
}
