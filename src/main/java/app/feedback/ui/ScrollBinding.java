package app.feedback.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Keeps the root, linear layout, scroll view and title; the image view, second frame and
     * AppCompatImageView are dropped. Of the two FrameLayout arguments, the first is the root.
     */
    public ScrollBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.root = frameLayout;
        this.linearLayout = linearLayout2;
        this.scrollView = nestedScrollView;
        this.title = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
