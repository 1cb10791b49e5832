/*
 * Holds only the LinearLayout root of a row; the image view passed to the constructor is not
 * stored as a field.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public IconRowBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.root = linearLayout;
    }

    /**
     * Returns the constructor's first argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
