/*
 * Resource wrapper around an AnimatedFrameDrawable that reports its memory footprint, tears down
 * its frame loading and decoder buffers on recycle, and warms up the first frame on initialize.
 * getSize and recycle both go through drawable.state.frameLoader and its FrameDecoder. getSize
 * dereferences rawData, which recycle sets to null, so the size must be read before recycling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends BaseDrawableResource<AnimatedFrameDrawable> implements ResourceInitializer {
    @Override // unnamed.BaseDrawableResource
    public final int getSize() {
        // The result adds rawData's limit, the block array length, four bytes per mainScratch int
        // and frameSize. Example: limit 1000, block 256, 100 ints and frameSize 40000 give
        // 1000+256+400+40000=41656.
        FrameLoader frameLoader = ((AnimatedFrameDrawable) this.drawable).state.frameLoader;
        FrameDecoder decoder = frameLoader.decoder;
        int length = decoder.rawData.limit() + decoder.block.length;
        return decoder.mainScratch.length * 4 + length + frameLoader.frameSize;
    }

    @Override // unnamed.BaseDrawableResource
    public final Class getDrawableClass() {
        return AnimatedFrameDrawable.class;
    }

    @Override // unnamed.BaseDrawableResource
    public final void recycle() {
        AnimatedFrameDrawable frameDrawable = (AnimatedFrameDrawable) this.drawable;
        // Stops the animation and marks the drawable recycled before any loader or decoder state
        // is torn down.
        frameDrawable.stop();
        frameDrawable.isRecycled = true;
        FrameLoader frameLoader = frameDrawable.state.frameLoader;
        ImageRequests requests = frameLoader.requests;
        // Dropping the callbacks stops listeners from being notified of further frames.
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        if (bitmap != null) {
            // The first frame goes back to the bitmap pool, and the reference is cleared so a
            // second recycle cannot pool it again.
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        // Each of the current, next and pending frame targets is cleared through the request
        // manager and then nulled; empty slots are skipped.
        FrameLoader.FrameTarget target = frameLoader.current;
        if (target != null) {
            requests.clear(target);
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget target2 = frameLoader.next;
        if (target2 != null) {
            requests.clear(target2);
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget target3 = frameLoader.pending;
        if (target3 != null) {
            requests.clear(target3);
            frameLoader.pending = null;
        }
        FrameDecoder decoder = frameLoader.decoder;
        FrameSource.BufferProvider provider = decoder.provider;
        decoder.header = null;
        // Decoder arrays and the previous image are handed back to the provider that supplied
        // them, each only if it is non-null.
        byte[] bArr = decoder.block;
        if (bArr != null) {
            provider.releaseBytes(bArr);
        }
        int[] iArr = decoder.mainScratch;
        if (iArr != null) {
            provider.releaseInts(iArr);
        }
        Bitmap bitmap2 = decoder.previousImage;
        if (bitmap2 != null) {
            provider.releaseBitmap(bitmap2);
        }
        // Nulled even when it was already null, so the decoder keeps no image, data or state
        // references.
        decoder.previousImage = null;
        decoder.rawData = null;
        decoder.cachedState = null;
        byte[] bArr2 = decoder.workBuffer;
        if (bArr2 != null) {
            provider.releaseBytes(bArr2);
        }
        // Set last, after every buffer and target has been released.
        frameLoader.isCleared = true;
    }

    @Override // unnamed.ResourceInitializer
    public final void initialize() {
        ((AnimatedFrameDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }

    /**
     * The base class holds the drawable; the casts in this class require it to be an
     * AnimatedFrameDrawable.
     */
    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
