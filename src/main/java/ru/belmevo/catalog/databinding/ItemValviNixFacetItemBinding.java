/*
 * Wraps an already inflated facet-item view: no inflate method is offered, so the caller inflates
 * the layout itself and passes the root to bind. bind requires a label, a radio button, a top
 * divider and a cover view below the FrameLayout root, and the first missing one stops binding
 * with an error that names it.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One in-store availability value of the store picker (item_self_delivery_facet_item). */
public final class ItemValviNixFacetItemBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView labelText;
    @NonNull public final RadioButton radioButton;
    @NonNull public final View topDivider;
    @NonNull public final View viewEnabledCover;

    private ItemValviNixFacetItemBinding(@NonNull FrameLayout rootView, @NonNull TextView labelText,
            @NonNull RadioButton radioButton, @NonNull View topDivider, @NonNull View viewEnabledCover) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.radioButton = radioButton;
        this.topDivider = topDivider;
        this.viewEnabledCover = viewEnabledCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemValviNixFacetItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is labelText, radioButton, topDivider, viewEnabledCover; id is
        // reassigned before each search, so after a break it holds the id that was not found.
        missingId: {
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) break missingId;
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) break missingId;
            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) break missingId;
            id = R.id.viewEnabledCover;
            View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
            if (viewEnabledCover == null) break missingId;
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemValviNixFacetItemBinding((FrameLayout) rootView, labelText, radioButton, topDivider, viewEnabledCover);
        }
        // The resource name of the failed id, of the form package:id/topDivider, is appended to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
