/*
 * Exposes a plain View root with a ShapeableImageView and a title TextView, each stored once by
 * the constructor and read through final fields.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView title;

    public ImageTextBinding(@NonNull View view, @NonNull ShapeableImageView image, @NonNull TextView title) {
        this.rootView = view;
        this.image = image;
        this.title = title;
    }

    /**
     * Returns the root exactly as given; it may be any View subclass, because the field is typed
     * as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
