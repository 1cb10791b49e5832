/*
 * Holds fixed references to a card view and the badge, image and label views shown with it, so
 * callers reach them through fields instead of view lookups. getRoot hands back the card as the
 * View that the ViewBinding contract expects.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.BadgeView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root MaterialCardView with a BadgeView, ImageView, and TextView.
 */
public final class BadgedCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    public BadgedCardBinding(
        @NonNull MaterialCardView rootView,
        @NonNull BadgeView badge,
        @NonNull ImageView image,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.badge = badge;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
