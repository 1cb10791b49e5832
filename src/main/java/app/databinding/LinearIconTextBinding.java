/*
 * Inflates the address-description sheet layout and exposes its description text, close icon and
 * route button. inflate builds the tree without attaching it and adds it to the parent only on
 * request. bind then casts the root to LinearLayout and looks up each child by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/dialog_self_point_address_description.xml (AddressDescriptionDialogPlugin's sheet). */
public final class LinearIconTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAddressDescription;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final Button buttonMakeRoute;

    private LinearIconTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAddressDescription,
            @NonNull ImageView imageViewClose, @NonNull Button buttonMakeRoute) {
        this.rootView = rootView;
        this.textViewAddressDescription = textViewAddressDescription;
        this.imageViewClose = imageViewClose;
        this.buttonMakeRoute = buttonMakeRoute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it, so the manual addView on the next line adds it at most once.
        View root = inflater.inflate(R.layout.dialog_self_point_address_description, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LinearIconTextBinding bind(@NonNull View rootView) {
        // Each child is found by findViewById on the root, which searches the root itself and its
        // whole subtree for the id.
        return new LinearIconTextBinding((LinearLayout) rootView, rootView.findViewById(R.id.textViewAddressDescription),
                rootView.findViewById(R.id.imageViewClose), rootView.findViewById(R.id.buttonMakeRoute));
    }
}
