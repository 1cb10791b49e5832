/*
 * Wraps one report reason row: a FrameLayout root and the TextView showing the reason. inflate
 * builds the row under a parent, and bind confirms the TextView exists below the root, returning a
 * holder whose fields stay fixed.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_report_reason.xml: one report reason.
 */
public final class ItemReportReasonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textViewReason;

    private ItemReportReasonBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewReason) {
        this.rootView = rootView;
        this.textViewReason = textViewReason;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the row's own root. A requested
        // attach happens by hand next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_report_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportReasonBinding bind(@NonNull View rootView) {
        int id;
        // A missing textViewReason breaks here with id still set, reaching the throw below.
        missingId: {
            id = R.id.textViewReason;
            TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
            if (textViewReason == null) {
                break missingId;
            }
            // The cast needs a FrameLayout root.
            return new ItemReportReasonBinding((FrameLayout) rootView, textViewReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
