/*
 * Holds a ConstraintLayout root together with a ShapeableImageView avatar, a plain ImageView icon
 * and a title TextView, all supplied by the caller since there is no bind method. getRoot returns
 * the root layout, not any of the child views.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    public ShapeImageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
