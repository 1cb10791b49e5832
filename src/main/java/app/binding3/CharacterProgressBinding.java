/*
 * Binds a ConstraintLayout-rooted layout that holds a title TextView, a CharacterProgressView and
 * a Lottie animation view. The constructor stores the four views, and getRoot returns the root.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.tracker.presentation.view.CharacterProgressView;

public final class CharacterProgressBinding implements ViewBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CharacterProgressView progressView;

    /**
     * A LottieAnimationView from the Lottie library; this binding only holds the reference and
     * starts no animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout root;

    public CharacterProgressBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull CharacterProgressView progressView,
            @NonNull LottieAnimationView animationView
    ) {
        // The arguments are all different types, so a misordered call does not compile.
        this.root = root;
        this.titleText = titleText;
        this.progressView = progressView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
