/*
 * Binds item_delivery_header: after inflation, bind looks up three MaterialButtons by id under the
 * LinearLayout root and keeps them with it. The binding itself sets no listeners or state on them.
 * There is no parent-less inflate, so a parent or null must be passed.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The delivery-method screen's header: everything from one store, everything by courier, express delivery. */
public final class ItemDeliveryHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonAllInOneStore;

    @NonNull
    public final MaterialButton buttonSingleDelivery;

    @NonNull
    public final MaterialButton buttonExpressDelivery;

    /**
     * Private; bind calls it once all three buttons are found.
     */
    private ItemDeliveryHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonAllInOneStore, @NonNull MaterialButton buttonSingleDelivery, @NonNull MaterialButton buttonExpressDelivery) {
        this.rootView = rootView;
        this.buttonAllInOneStore = buttonAllInOneStore;
        this.buttonSingleDelivery = buttonSingleDelivery;
        this.buttonExpressDelivery = buttonExpressDelivery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's root instead of the parent;
        // the separate addView attaches it only on request.
        View root = inflater.inflate(R.layout.item_delivery_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order buttonAllInOneStore, buttonSingleDelivery,
        // buttonExpressDelivery, and id tracks the current one; if the first two exist and the
        // third does not, the break leaves R.id.buttonExpressDelivery in id.
        missingId: {
            id = R.id.buttonAllInOneStore;
            MaterialButton buttonAllInOneStore = ViewBindings.findChildViewById(rootView, id);
            if (buttonAllInOneStore == null) break missingId;
            id = R.id.buttonSingleDelivery;
            MaterialButton buttonSingleDelivery = ViewBindings.findChildViewById(rootView, id);
            if (buttonSingleDelivery == null) break missingId;
            id = R.id.buttonExpressDelivery;
            MaterialButton buttonExpressDelivery = ViewBindings.findChildViewById(rootView, id);
            if (buttonExpressDelivery == null) break missingId;
            // The root cast throws if the layout root is not a LinearLayout.
            return new ItemDeliveryHeaderBinding((LinearLayout) rootView, buttonAllInOneStore, buttonSingleDelivery, buttonExpressDelivery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
