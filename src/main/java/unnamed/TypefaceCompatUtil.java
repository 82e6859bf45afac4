/*
 * Font file helpers that copy a raw resource or a stream into a file, create a temp file in the
 * cache directory, and memory-map a content Uri read-only. copyRawResourceToFile opens the
 * resource and hands it to copyStreamToFile. copyStreamToFile closes only its output, so the input
 * belongs to the caller.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TypefaceCompatUtil {

    /**
     * Accepts null, and swallows any IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Ignore exceptions during close.
            }
        }
    }

    public static boolean copyRawResourceToFile(File file, Resources resources, int rawResourceId) {
        InputStream is = null;
        try {
            is = resources.openRawResource(rawResourceId);
            return copyStreamToFile(file, is);
        } finally {
            // Closes the resource stream whether the copy succeeded or not.
            closeQuietly(is);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream is) {
        // Allows disk writes on this thread under StrictMode; the finally block puts back the
        // earlier policy, even on failure.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            // The false argument truncates any existing content instead of appending.
            fos = new FileOutputStream(file, false);
            int readLen;
            byte[] readBuffer = new byte[1024];
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            while ((readLen = is.read(readBuffer)) != -1) {
                fos.write(readBuffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            // The target file may already hold part of the data when this returns false.
            return false;
        } finally {
            closeQuietly(fos);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    public static File createTempFontFile(Context context) {
        File tmpDir = context.getCacheDir();
        if (tmpDir == null) {
            return null;
        }
        // Process and thread ids keep concurrent callers apart; pid 1234 and tid 5678 give
        // ".font1234-5678-0" through ".font1234-5678-99".
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(tmpDir, prefix + i);
            try {
                // createNewFile returns false when the name is taken, so the loop tries the next
                // suffix.
                boolean isCreated = file.createNewFile();
                if (isCreated) {
                    return file;
                }
            } catch (IOException e) {
                // Continue and retry.
            }
        }
        // Reached after 100 names are taken or fail, so callers must handle null.
        return null;
    }
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // Closing the descriptor and stream does not unmap the buffer, because a mapping does not
        // depend on its channel.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
            if (fd == null) return null;

            try (FileInputStream fis = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                long size = fc.size();
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
