/*
 * Pairs a FrameLayout root with a ShapeableImageView. The binding only stores the two views it is
 * given, and getRoot returns the frame as a plain View.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ShapeableImageView imageView;

    public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageView) {
        this.root = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
