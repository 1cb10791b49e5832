package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Both text views are accepted but not kept; only the root is reachable through this binding.
     */
    public SimpleTextBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
