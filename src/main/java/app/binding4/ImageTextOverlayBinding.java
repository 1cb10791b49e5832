/*
 * Binds a FrameLayout root with a ShapeableImageView, a TextView and a plain View held as overlay.
 * The caller supplies all of them already located, and the binding only keeps the references.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextOverlayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View overlay;

    public ImageTextOverlayBinding(@NonNull FrameLayout rootView,
                                   @NonNull ShapeableImageView imageView,
                                   @NonNull TextView textView, @NonNull View overlay) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
