// Stands in for the VK ID kit's progress button (com.vk.auth.ui.VkLoadingButton, not served): a frame holding the
// button's text and a progress wheel; while loading the wheel replaces the text and clicks are ignored.
package com.vk.auth.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A clickable frame holding a centred label, read raw from the layout's android:text, and a
 * centred progress wheel. setLoading swaps which of the two shows and blocks clicks while loading.
 */
public class VkLoadingButton extends FrameLayout {
    private final TextView textView;
    private final ProgressBar progress;
    private boolean loading;

    public VkLoadingButton(Context context) {
        this(context, null);
    }

    public VkLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        if (attrs != null) {
            textView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        textView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    @Override
    public boolean performClick() {
        return !loading && super.performClick();
    }
}
