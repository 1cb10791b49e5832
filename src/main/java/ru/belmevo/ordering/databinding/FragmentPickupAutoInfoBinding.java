/*
 * Gives typed access to fragment_pickup_auto_info, a LinearLayout holding a close ImageView and a
 * MaterialButton. The three-argument inflate inflates the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind resolves both views in order and throws for the
 * first one missing.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Curbside pickup: the info sheet's close button and the button that starts the pickup (the parking code). */
public final class FragmentPickupAutoInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final MaterialButton buttonGetOnParking;

    private FragmentPickupAutoInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull MaterialButton buttonGetOnParking) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.buttonGetOnParking = buttonGetOnParking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickupAutoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. addView below does so only if attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pickup_auto_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickupAutoInfoBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress. If imageViewClose is missing, the block is left with
        // that id and buttonGetOnParking is never searched.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.buttonGetOnParking;
            MaterialButton buttonGetOnParking = ViewBindings.findChildViewById(rootView, id);
            if (buttonGetOnParking == null) break missingId;
            // Both views were found. The root must be a LinearLayout for the cast.
            return new FragmentPickupAutoInfoBinding((LinearLayout) rootView, imageViewClose, buttonGetOnParking);
        }
        // Names the missing view by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
