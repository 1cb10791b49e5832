/*
 * Binds a layout with a single MaterialButton, inflated straight into a given parent that then
 * serves as the root. inflate adds the layout's views to the parent and calls bind on it. bind
 * throws a NullPointerException carrying the resource name if the button is missing.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The choose-a-way button of lines with no way to get them yet. */
public final class ViewDeliveryTabEmptyBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final MaterialButton buttonAction;

    private ViewDeliveryTabEmptyBinding(@NonNull ViewGroup rootView, @NonNull MaterialButton buttonAction) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryTabEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException naming parent, before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater adds the layout's views to parent at once, since a non-null root is given
        // without an attach flag.
        inflater.inflate(R.layout.view_delivery_tab_empty, parent);
        // bind runs on parent because the button now sits under it.
        return bind(parent);
    }

    @NonNull
    public static ViewDeliveryTabEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttonAction;
            MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) break missingId;
            // The root must be a ViewGroup or this cast throws ClassCastException.
            return new ViewDeliveryTabEmptyBinding((ViewGroup) rootView, buttonAction);
        }
        // Only reached when buttonAction was not found; its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
