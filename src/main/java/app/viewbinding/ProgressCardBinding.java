/*
 * Holds a linear layout root with an image, a linear progress indicator and a text label, fixed at
 * construction. getRoot returns the layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root LinearLayout with an ImageView, LinearProgressIndicator, and TextView.
 */
public final class ProgressCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Typed as LinearProgressIndicator, so progress is set through this field directly, with no
     * cast from a general view type.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextView label;

    /**
     * Arguments are stored without null checks, because the annotations only inform tooling.
     */
    public ProgressCardBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView image,
        @NonNull LinearProgressIndicator progressIndicator,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.image = image;
        this.progressIndicator = progressIndicator;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
