/*
 * Binds a ConstraintLayout card that holds a stateful button, a shapeable image, a badge ImageView
 * and two texts, title and subtitle. The constructor stores each reference as given, and getRoot
 * returns the ConstraintLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class StatefulCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StatefulMaterialButton button;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * title and subtitle are both TextView, so swapping their positions still compiles and shows
     * each text in the other's view.
     */
    public StatefulCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull StatefulMaterialButton button, @NonNull ShapeableImageView image, @NonNull ImageView badge, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = constraintLayout;
        this.button = button;
        this.image = image;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
