/*
 * Keeps a ConstraintLayout root and one ImageView as final fields; getRoot returns the
 * ConstraintLayout as a View.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;

    /**
     * References are stored unchanged; nothing here checks that the icon sits inside rootLayout.
     */
    public ImageCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon) {
        this.rootLayout = rootLayout;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
