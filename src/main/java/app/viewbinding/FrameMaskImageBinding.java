/*
 * Holds a frame layout root, an inner frame layout and a mask image view, each set once. getRoot
 * returns the outer frame.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ru.belmevo.game.presentation.views.MaskImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout root with a second FrameLayout and a MaskImageView.
 */
public final class FrameMaskImageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * This has the same type as rootView, so the compiler cannot catch the two frame arguments
     * being passed in swapped order.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MaskImageView maskImage;

    public FrameMaskImageBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout frame,
        @NonNull MaskImageView maskImage
    ) {
        this.rootView = rootView;
        this.frame = frame;
        this.maskImage = maskImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
