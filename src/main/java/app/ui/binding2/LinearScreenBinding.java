/*
 * Holds the views of a screen rooted in a LinearLayout as an androidx ViewBinding: two image
 * buttons and a title view sit beside the root, and getRoot returns that root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final TextView titleView;

    /**
     * leftButton and rightButton share the ImageButton type, so swapped arguments compile and
     * silently exchange the two fields; the constructor does no null checks.
     */
    public LinearScreenBinding(@NonNull LinearLayout root,
                               @NonNull ImageButton leftButton,
                               @NonNull ImageButton rightButton,
                               @NonNull TextView titleView) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
