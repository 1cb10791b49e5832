package app.feedback.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final ImageView fieldIcon;

    @NonNull
    public final FrameLayout root;

    /**
     * Holds the root frame and the field icon, both stored exactly as passed.
     */
    public FrameBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.root = frameLayout;
        this.fieldIcon = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
