/*
 * Exposes a ConstraintLayout root with a ShapeableImageView and a title TextView, each captured
 * once by the constructor and read through final fields.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView title;

    public ShapeableItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView image, @NonNull TextView title) {
        this.rootView = constraintLayout;
        this.image = image;
        this.title = title;
    }

    /**
     * getRoot hands back the ConstraintLayout, which is the view to attach when placing this item.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
