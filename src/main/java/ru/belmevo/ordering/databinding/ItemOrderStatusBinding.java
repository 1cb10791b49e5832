/*
 * Holds one status-history row's root LinearLayout and four child views, so the row's parts are
 * reached through fields. inflate expands item_order_status and passes the root to bind. bind
 * fills the fields in one pass and stops at the first id it cannot find.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One step of an order's status history: its icon and the line down to the next step, the status and its date. */
public final class ItemOrderStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Typed as plain View, so bind accepts any kind of view under the viewVerticalLine id, and
     * only View members are reachable through this field.
     */
    @NonNull
    public final View viewVerticalLine;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView statusDate;

    /**
     * Reached only from bind, after all four lookups have returned non-null views.
     */
    private ItemOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusIcon, @NonNull View viewVerticalLine, @NonNull TextView statusText, @NonNull TextView statusDate) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.viewVerticalLine = viewVerticalLine;
        this.statusText = statusText;
        this.statusDate = statusDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_status, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run statusIcon, viewVerticalLine, statusText, statusDate; the first one that
            // returns null is the one named in the exception.
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) break missingId;
            id = R.id.viewVerticalLine;
            View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalLine == null) break missingId;
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break missingId;
            id = R.id.statusDate;
            TextView statusDate = ViewBindings.findChildViewById(rootView, id);
            if (statusDate == null) break missingId;
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemOrderStatusBinding((LinearLayout) rootView, statusIcon, viewVerticalLine, statusText, statusDate);
        }
        // Reached only by a break, with id still naming the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
