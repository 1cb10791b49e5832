package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * getRoot() returns the enclosing ConstraintLayout, not the badge or image.
 */
public final class BadgeBinding implements ViewBinding {
    @NonNull
    public final BadgeView badge;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * title comes before subtitle here, though the fields are declared the other way round. Both
     * are TextViews, so a swap compiles and shows each text in the other's place.
     */
    public BadgeBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badge,
            @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
