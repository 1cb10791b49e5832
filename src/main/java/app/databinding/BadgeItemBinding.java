/*
 * Keeps references to a badge item's views under a ConstraintLayout root: a badge, a button, an
 * image and two texts. The constructor only stores the views it receives, and getRoot returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonui.presentation.views.BadgeView;
import androidx.viewbinding.ViewBinding;

public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * The arguments follow the field order: root, badge, button, image, textFirst, textSecond.
     * Because the two TextViews share a type, swapping them still compiles.
     */
    public BadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badge,
            @NonNull MaterialButton button, @NonNull ImageView image, @NonNull TextView textFirst,
            @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.badge = badge;
        this.button = button;
        this.image = image;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
