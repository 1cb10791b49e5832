/*
 * Holds an icon and two labels under a ConstraintLayout root. The constructor only stores them,
 * and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWithTwoLabelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    /**
     * Unlike the field order, the constructor takes both labels first and the icon last. The two
     * TextView parameters can be swapped without a compile error.
     */
    public ItemWithTwoLabelsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelFirst, @NonNull TextView labelSecond,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
