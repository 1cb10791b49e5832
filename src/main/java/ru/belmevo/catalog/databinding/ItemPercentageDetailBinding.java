/*
 * Binds a percentage criterion block: a LinearLayout root, the title TextView and the RecyclerView
 * that lists the criterion's answers. Only a three-argument inflate is offered, so callers choose
 * the parent; it delegates to bind, which requires both children and throws naming the first
 * missing id.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_percentage_detail.xml: a percentage criterion's title and its answers.
 */
public final class ItemPercentageDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerViewPercentageUnits;

    private ItemPercentageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull RecyclerView recyclerViewPercentageUnits) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerViewPercentageUnits = recyclerViewPercentageUnits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPercentageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the root take the parent's layout params
        // without being added twice; addView below attaches it when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_percentage_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPercentageDetailBinding bind(@NonNull View rootView) {
        int id;
        // The title is checked before the list, so if both ids are absent the message names
        // textView.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.recyclerViewPercentageUnits;
            RecyclerView recyclerViewPercentageUnits = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPercentageUnits == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
            return new ItemPercentageDetailBinding((LinearLayout) rootView, textView, recyclerViewPercentageUnits);
        }
        // Converts the remembered id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
