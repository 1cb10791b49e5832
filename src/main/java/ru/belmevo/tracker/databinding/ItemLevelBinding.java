/*
 * Binds one level row: the divider, a FrameLayout behind the picture, the Lottie animation, the
 * title and the description. bind casts the root to LinearLayout, looks up the five children by id
 * and passes them to the private constructor in the same order.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_level.xml (one level: its picture on a circle, the divider to the previous one, title and description). */
public final class ItemLevelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as View, so any view class satisfies the divider id.
     */
    @NonNull
    public final View divider;
    /**
     * Typed as FrameLayout, so the view with id imageViewBackgroundCircle must be a FrameLayout or
     * a subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout imageViewBackgroundCircle;
    @NonNull
    public final LottieAnimationView lottieViewImage;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;

    private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull FrameLayout imageViewBackgroundCircle, @NonNull LottieAnimationView lottieViewImage, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageViewBackgroundCircle = imageViewBackgroundCircle;
        this.lottieViewImage = lottieViewImage;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLevelBinding bind(@NonNull View rootView) {
        return new ItemLevelBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.divider),
                rootView.findViewById(R.id.imageViewBackgroundCircle),
                rootView.findViewById(R.id.lottieViewImage),
                rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.textViewDescription));
    }
}
