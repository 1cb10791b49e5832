/*
 * Holds two image view references, the root and firstImage, set once in the constructor. getRoot
 * returns the root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for an ImageView root and a second ImageView reference.
 */
public final class ImagePairBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    /**
     * Nothing here requires this to differ from rootView, so both may refer to the same image
     * view.
     */
    @NonNull
    public final ImageView firstImage;

    public ImagePairBinding(
        @NonNull ImageView rootView,
        @NonNull ImageView firstImage
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
