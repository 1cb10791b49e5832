/*
 * Groups a ConstraintLayout root with a ShapeableImageView and a TextView label. The constructor
 * stores the three references as given without any lookup by id, so callers must supply views they
 * have already found. getRoot returns the layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTextItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView label;

    public ImageTextItemBinding(@NonNull ConstraintLayout root,
            @NonNull ShapeableImageView image, @NonNull TextView label) {
        this.root = root;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
