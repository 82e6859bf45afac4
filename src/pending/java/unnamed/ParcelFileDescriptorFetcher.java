/*
 * File opener that produces ParcelFileDescriptor handles. open creates a handle for a file, close
 * releases that handle, and getDataClass reports the handle type to the generic loader.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

class ParcelFileDescriptorFetcher implements FileLoader.FileOpener<ParcelFileDescriptor> {
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(final ParcelFileDescriptor obj) throws IOException {
        obj.close();
    }

    @Override
    public ParcelFileDescriptor open(final File file) throws FileNotFoundException {
        // The file is opened with the given mode flags, and this throws FileNotFoundException when
        // it cannot be opened.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    public ParcelFileDescriptorFetcher() {
    }
}
