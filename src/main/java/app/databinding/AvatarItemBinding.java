/*
 * Keeps direct references to an item row's views under a ConstraintLayout root: an icon, a shaped
 * avatar image and three texts. Nothing is looked up here. The constructor stores the views in the
 * order root, icon, avatar, then the first, second and third texts, and getRoot returns the
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * ShapeableImageView is the Material ImageView subclass that draws its image clipped to a
     * shape.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    public AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ShapeableImageView avatar, @NonNull TextView textFirst,
            @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.icon = icon;
        this.avatar = avatar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
