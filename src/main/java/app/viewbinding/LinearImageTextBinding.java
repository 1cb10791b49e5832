/*
 * Holds a linear layout root with one image view and one text view, each set once through the
 * constructor. getRoot returns the layout as the root of the bound tree.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root LinearLayout with an ImageView and a TextView.
 */
public final class LinearImageTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * Arguments are stored as given, with no null or type check beyond the parameter types.
     */
    public LinearImageTextBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView image,
        @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
