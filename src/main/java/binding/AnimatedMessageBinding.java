/*
 * Groups the views of a message layout under a ConstraintLayout root: a plain view, an image, a
 * Lottie animation and two text views. The constructor only stores references; nothing here
 * inflates or looks up views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class AnimatedMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Parameters follow field order; titleText and descriptionText share a type, so swapping them
     * still compiles but assigns the wrong views.
     */
    public AnimatedMessageBinding(@NonNull ConstraintLayout root, @NonNull View view, @NonNull ImageView imageView,
            @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
            @NonNull TextView descriptionText) {
        this.root = root;
        this.view = view;
        this.imageView = imageView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
