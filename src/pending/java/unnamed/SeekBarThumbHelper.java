/*
 * Adds tick-mark support to the progress helper for a seek bar. It reads the thumb, tick mark and
 * tick tint attributes from the layout, keeps the tick drawable tinted and in step with the seek
 * bar's drawable state, and draws one tick per step across the track. The hasTickTint and
 * hasTickTintMode flags record whether each tint value was set. Without them, applyTickTint leaves
 * the drawable's own tint untouched.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.quadevex.ps.R;

class SeekBarThumbHelper
extends ProgressHelper {
    public boolean hasTickTint;
    public boolean hasTickTintMode;
    public final CompatSeekBar seekBar;
    public Drawable tickMark;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;

    public SeekBarThumbHelper(CompatSeekBar seekBar) {
        super(seekBar);
        this.hasTickTint = false;
        this.hasTickTintMode = false;
        this.seekBar = seekBar;
    }

    public final void applyTickTint() {
        // Does nothing unless there is a tick mark and at least one tint value has been set.
        if (this.tickMark != null && (this.hasTickTint || this.hasTickTintMode)) {
            // mutate() comes before tinting so the tint does not spread to other drawables that
            // share the same constant state.
            this.tickMark = this.tickMark.mutate();
            if (this.hasTickTint) {
                this.tickMark.setTintList(this.tickTintList);
            }
            if (this.hasTickTintMode) {
                this.tickMark.setTintMode(this.tickTintMode);
            }
            // A stateful drawable gets the seek bar's current drawable state right away, so a
            // state-dependent tint shows the correct colour.
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
                return;
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int max;
        // Nothing is drawn without a tick mark or when max is 1 or less.
        if (this.tickMark == null || (max = this.seekBar.getMax()) <= 1) return;
        int intrinsicWidth = this.tickMark.getIntrinsicWidth();
        int intrinsicHeight = this.tickMark.getIntrinsicHeight();
        // Bounds are centred on the origin; a negative intrinsic size gives a 2x2 box. Example: a
        // 10x6 drawable spans (-5,-3) to (5,3).
        int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
        int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
        this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // The padded track width is split into max gaps. Example: width 220, padding 10 on each
        // side and max 4 give 200 / 4 = 50 px, with ticks at 0, 50, ..., 200 from the left
        // padding.
        float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)max;
        // save and restoreToCount undo every translation below, so later drawing on the canvas is
        // unaffected.
        int saveCount = canvas.save();
        // Drawing starts at the left padding and the vertical middle of the view; the loop draws
        // max + 1 ticks, one at each step including both ends.
        canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));
        int index = 0;
        while (index <= max) {
            this.tickMark.draw(canvas);
            canvas.translate(spacing, 0.0f);
            ++index;
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // R.attr.seekBarStyle is always passed as the default style attribute, here and below,
        // whatever defStyleAttr holds.
        super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
        Context context = this.seekBar.getContext();
        int[] styleable = ResourceIds.Styleable.SEEK_BAR;
        TintedAttributes attributes = TintedAttributes.obtain(context, attributeSet, styleable, R.attr.seekBarStyle, 0);
        TypedArray typedArray = attributes.typedArray;
        ViewSupport.saveAttributeData(this.seekBar, this.seekBar.getContext(), styleable, attributeSet, attributes.typedArray, R.attr.seekBarStyle, 0);
        // The thumb is replaced only when attribute index 0 yields a drawable; otherwise the
        // existing thumb stays.
        Drawable drawable = attributes.getDrawableIfKnown(0);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        Drawable newTickMark = attributes.getDrawable(1);
        // The old tick mark's callback is cleared, so it can no longer trigger redraws of the seek
        // bar.
        Drawable previousTickMark = this.tickMark;
        if (previousTickMark != null) {
            previousTickMark.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // The new tick mark calls back into the seek bar for redraws and takes on its layout
            // direction and current drawable state.
            newTickMark.setCallback(this.seekBar);
            newTickMark.setLayoutDirection(this.seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(this.seekBar.getDrawableState());
            }
            // This uses the tint values held before this call; the tint attributes are read below
            // and applied again at the end.
            this.applyTickTint();
        }
        this.seekBar.invalidate();
        // Tint mode (index 3) and tint list (index 2) are read only if present; TintModes.parse
        // receives the current mode as its fallback, and each flag is set so applyTickTint uses
        // that value.
        if (typedArray.hasValue(3)) {
            this.tickTintMode = TintModes.parse(typedArray.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = attributes.getColorStateList(2);
            this.hasTickTint = true;
        }
        // The typed array is recycled before the final applyTickTint, which reads only fields and
        // no attributes.
        attributes.recycle();
        this.applyTickTint();
    }
}
