/*
 * Holds a frame layout root with a motion layout, a Lottie animation view and a progress bar, each
 * set once. getRoot returns the frame layout that holds these fields.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root FrameLayout with a MotionLayout, LottieAnimationView, and ProgressBar.
 */
public final class ProgressAnimationBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Every parameter has a distinct type, so passing them in the wrong order fails to compile
     * rather than binding the wrong view.
     */
    public ProgressAnimationBinding(
        @NonNull FrameLayout rootView,
        @NonNull LottieAnimationView animationView,
        @NonNull MotionLayout motionLayout,
        @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
