/*
 * Shows an error screen made of an image, a message and an action button inside a frame with a
 * translucent or opaque background. Fields hold the content, and the update methods push it to the
 * views. Those methods do nothing while the views are null, and onCreateView runs them again once
 * the views are found. onCreateView inflates the layout, fills each view, and then sets top
 * margins from the message font's metrics so the text baselines sit at fixed distances below the
 * image and the message. onStart then gives focus to the error frame.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadevex.ps.R;

public class ErrorFragment extends BrowseTitleFragment2 {
    public Button mActionButton;
    public ClickHandler2 mButtonClickListener;
    public String mButtonText;
    public Drawable mImageDrawable;
    public ImageView mImageView;
    public String mMessage;
    public TextView mMessageView;
    /**
     * Selects the translucent background color; it is true by default.
     */
    public boolean mTintColorUseTranslucent = true;
    /**
     * Stays null until onCreateView, and updateBackground skips its work while it is null.
     */
    public ViewGroup mErrorFrame = null;

    public final void updateBackground() {
        ViewGroup viewGroup = this.mErrorFrame;
        if (viewGroup != null) {
            // The color is chosen from the flag on each call, so changing mTintColorUseTranslucent
            // takes effect only after another call.
            viewGroup.setBackgroundColor(viewGroup.getResources().getColor(this.mTintColorUseTranslucent ? R.color.lb_error_background_color_translucent : R.color.lb_error_background_color_opaque));
        }
    }

    public final void updateButton() {
        TextView textView = this.mActionButton;
        if (textView != null) {
            textView.setText(this.mButtonText);
            this.mActionButton.setOnClickListener(this.mButtonClickListener);
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty button text hides the
            // button.
            this.mActionButton.setVisibility(TextUtils.isEmpty(this.mButtonText) ? 8 : 0);
            this.mActionButton.requestFocus();
        }
    }

    public final void updateMessage() {
        TextView textView = this.mMessageView;
        if (textView != null) {
            textView.setText(this.mMessage);
            // A null or empty message hides the message view.
            this.mMessageView.setVisibility(TextUtils.isEmpty(this.mMessage) ? 8 : 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int dimensionPixelSize;
        // Inflated without attaching to the parent, because the fragment framework attaches the
        // returned view.
        View inflate = layoutInflater.inflate(R.layout.lb_error_fragment, viewGroup, false);
        this.mErrorFrame = (ViewGroup) inflate.findViewById(R.id.error_frame);
        updateBackground();
        inflateTitle(layoutInflater, this.mErrorFrame, bundle);
        this.mImageView = (ImageView) inflate.findViewById(R.id.image);
        ImageView imageView = this.mImageView;
        if (imageView != null) {
            imageView.setImageDrawable(this.mImageDrawable);
            // The image is hidden when no drawable is set.
            this.mImageView.setVisibility(this.mImageDrawable == null ? 8 : 0);
        }
        this.mMessageView = (TextView) inflate.findViewById(R.id.message);
        updateMessage();
        this.mActionButton = (Button) inflate.findViewById(R.id.button);
        updateButton();
        TextView textView = this.mMessageView;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Size and typeface are copied from the message view so
        // the font metrics match its text.
        Paint textPaint = new Paint(1);
        textPaint.setTextSize(textView.getTextSize());
        textPaint.setTypeface(textView.getTypeface());
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Without a parent container, both baseline margins fall back to 0 before the font offsets
        // are applied.
        if (viewGroup != null) {
            dimensionPixelSize = viewGroup.getResources().getDimensionPixelSize(R.dimen.lb_error_under_image_baseline_margin);
        } else {
            dimensionPixelSize = 0;
        }
        // Align the message and button baselines by offsetting their top margins with the font metrics
        ViewGroup.MarginLayoutParams messageParams = (ViewGroup.MarginLayoutParams) this.mMessageView.getLayoutParams();
        // ascent is negative, so adding it puts the message's baseline, not its top edge, at the
        // dimension's distance. For example, a 48 px dimension and an ascent of -20 give a 28 px
        // top margin.
        messageParams.topMargin = dimensionPixelSize + fontMetricsInt.ascent;
        this.mMessageView.setLayoutParams(messageParams);
        // Subtracting the positive descent measures the button's offset from the message baseline
        // rather than from its bottom. For example, 64 px minus a descent of 5 gives 59.
        int buttonMargin = (viewGroup != null ? viewGroup.getResources().getDimensionPixelSize(R.dimen.lb_error_under_message_baseline_margin) : 0) - fontMetricsInt.descent;
        ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) this.mActionButton.getLayoutParams();
        buttonParams.topMargin = buttonMargin;
        this.mActionButton.setLayoutParams(buttonParams);
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // mErrorFrame is assigned only in onCreateView, so this requires the view to have been
        // created before onStart.
        this.mErrorFrame.requestFocus();
    }
}
