/*
 * Binds one answer row of a percentage criterion: a title, a ProgressBar for its share and a
 * subtitle, all inside a LinearLayout root. The three-argument inflate builds the row and passes
 * it to bind, which looks the children up in order and builds the binding only when all three
 * exist.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_percentage_unit.xml: one answer of a percentage criterion with its share.
 */
public final class ItemPercentageUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final TextView subtitleView;

    private ItemPercentageUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull ProgressBar progressIndicator, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.progressIndicator = progressIndicator;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPercentageUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attachment, when requested, is the
        // addView call below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_percentage_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPercentageUnitBinding bind(@NonNull View rootView) {
        int id;
        // Exiting this labeled block skips the constructor call and falls through to the throw,
        // with id still holding the lookup that failed.
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // Checked after titleView, so it is reported only when the title exists.
            id = R.id.progressIndicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemPercentageUnitBinding((LinearLayout) rootView, titleView, progressIndicator, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown exception is a NullPointerException carrying the missing view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
