/*
 * Bundles a root view with the stateful button, shaped image and divider, so callers reach each
 * child through a final field instead of looking it up.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ButtonImageBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final StatefulMaterialButton button;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final View divider;

    /**
     * All four references are stored as given; the root is typed as a plain View, so this class
     * does not fix which layout class wraps the children.
     */
    public ButtonImageBinding(@NonNull View view, @NonNull StatefulMaterialButton button, @NonNull ShapeableImageView image, @NonNull View divider) {
        this.rootView = view;
        this.button = button;
        this.image = image;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
