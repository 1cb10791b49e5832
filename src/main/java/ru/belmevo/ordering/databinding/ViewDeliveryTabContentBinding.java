/*
 * Binds the delivery tab content layout, whose views are inflated straight into a given parent
 * that then serves as the root. inflate adds the views to the parent and calls bind on it. bind
 * looks up the icon, name, description, alert and change-button views in that order. The first
 * view missing ends bind with a NullPointerException carrying its resource name.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** An obtain-point group's banner (where and when) in the new checkout. */
public final class ViewDeliveryTabContentBinding implements ViewBinding {
    /**
     * A ViewGroup rather than a specific layout class, because through inflate the root is the
     * caller's parent.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewAlert;

    @NonNull
    public final MaterialButton buttonChange;

    private ViewDeliveryTabContentBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewName, @NonNull TextView textViewDescription, @NonNull TextView textViewAlert, @NonNull MaterialButton buttonChange) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewName = textViewName;
        this.textViewDescription = textViewDescription;
        this.textViewAlert = textViewAlert;
        this.buttonChange = buttonChange;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryTabContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException naming parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the layout's views to parent
        // directly.
        inflater.inflate(R.layout.view_delivery_tab_content, parent);
        // bind runs on parent because the inflated views now sit under it.
        return bind(parent);
    }

    @NonNull
    public static ViewDeliveryTabContentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        // Each null lookup breaks to the error path; if all five are present the binding is
        // returned from inside the block.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.textViewAlert;
            TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlert == null) break missingId;
            id = R.id.buttonChange;
            MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonChange == null) break missingId;
            // bind accepts any view, but this cast needs a ViewGroup and throws ClassCastException
            // otherwise.
            return new ViewDeliveryTabContentBinding((ViewGroup) rootView, imageViewIcon, textViewName, textViewDescription, textViewAlert, buttonChange);
        }
        // Builds the message from the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
