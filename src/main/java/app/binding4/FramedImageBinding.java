/*
 * Binds a FrameLayout root with an ImageView and a second FrameLayout, all passed in already found
 * by the caller.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FramedImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * Same type as root, so the compiler cannot catch the two FrameLayout arguments being swapped
     * in the constructor.
     */
    @NonNull
    public final FrameLayout secondFrame;

    public FramedImageBinding(@NonNull FrameLayout rootView,
                              @NonNull ImageView imageView, @NonNull FrameLayout secondFrame) {
        this.root = rootView;
        this.imageView = imageView;
        this.secondFrame = secondFrame;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
