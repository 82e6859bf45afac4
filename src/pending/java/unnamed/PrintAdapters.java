/*
 * Holds two Android PrintDocumentAdapter inner classes, each describing a one-page document. Both
 * report layout as one page with content type 1, which is PrintDocumentInfo.CONTENT_TYPE_PHOTO,
 * and mark it changed only when the new attributes differ from the old. BitmapPrintAdapter first
 * answers cancellation. It then finishes layout at once if its bitmap is set, and otherwise hands
 * the work to an xj7 task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

public final class PrintAdapters {
    /**
     * Non-static inner class, so each instance needs an enclosing PrintAdapters object.
     */
    @i38
    public class PrintAdapter extends PrintDocumentAdapter {
        @Override
        public final void onFinish() {
        }

        @Override
        public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback callback, Bundle bundle) {
            // z is the "content changed" flag for onLayoutFinished. For example, equal old and new
            // attributes give false, which lets the framework keep the output it already has.
            boolean z = true;
            if (newAttributes.equals(oldAttributes)) {
                z = false;
            }
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(null).setContentType(1).setPageCount(1).build(), z);
        }

        @Override
        public final void onWrite(PageRange[] ranges, ParcelFileDescriptor descriptor, CancellationSignal signal, WriteResultCallback callback) {
            throw new NullPointerException();
        }
    }
    @i38
    public class BitmapPrintAdapter extends PrintDocumentAdapter {
        public Bitmap bitmap;

        @Override
        public final void onFinish() {
            super.onFinish();
            throw new NullPointerException();
        }

        @Override
        public final void onLayout(PrintAttributes attributes, PrintAttributes attributes2, CancellationSignal signal, LayoutResultCallback callback, Bundle bundle2) {
            synchronized (this) {
            }
            // Checked first, so a cancelled request is reported through onLayoutCancelled and
            // never starts a load.
            if (signal.isCanceled()) {
                callback.onLayoutCancelled();
            } else {
                if (bitmap != null) {
                    PrintDocumentInfo build = new PrintDocumentInfo.Builder(null).setContentType(1).setPageCount(1).build();
                    callback.onLayoutFinished(build, !attributes2.equals(attributes));
                } else {
                    // Loads the image in the background before finishing the layout
                    new xj7(this, signal, attributes2, attributes, callback).execute(new Uri[0]);
                }
            }
        }

        @Override
        public final void onWrite(PageRange[] ranges, ParcelFileDescriptor descriptor, CancellationSignal signal, WriteResultCallback callback) {
            throw new NullPointerException();
        }
    }


    public interface PrintAdapterMarker {
    }
}
