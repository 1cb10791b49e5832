/*
 * Pairs an image view and a text view with their ConstraintLayout, all set once by the
 * constructor. getRoot returns the ConstraintLayout, so callers attach the whole row while still
 * reaching the image and the text directly.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Stores the three views unchanged, with no checks.
     */
    public ConstraintImageTextBinding(@NonNull ConstraintLayout constraintLayout,
                                      @NonNull ImageView imageView,
                                      @NonNull TextView textView) {
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return constraintLayout;
    }
}
