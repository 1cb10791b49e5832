/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to look up and
 * getRoot is the only view exposed.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.item_commercial_offer: one offer topic, a single text row. */
public final class ItemCommercialOfferBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemCommercialOfferBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommercialOfferBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored, because casting
        // null never throws.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCommercialOfferBinding((TextView) rootView);
    }
}
