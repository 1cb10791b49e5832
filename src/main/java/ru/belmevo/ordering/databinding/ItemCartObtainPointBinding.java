/*
 * Gives one obtain point row typed access to its delivery type text, three obtain point views,
 * product count text, product list and totals view. inflate builds item_cart_obtain_point and
 * calls bind on the new root; bind looks up the seven views by id in a fixed order and throws,
 * naming the first missing one, if any is absent. The holder only exposes the views: nothing here
 * fills them, sets an adapter on the list or wires clicks, so that is left to the code that holds
 * the binding. There is no one-argument inflate.
 */
package ru.belmevo.ordering.databinding;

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
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointDeliveryInfoView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointDeliveryServicesView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointReceiverView;
import ru.belmevo.ordering.presentation.views.TotalsView;

/** One obtain point on the order (item_cart_obtain_point): how its lines come, when, the payment, its receiver, the courier's services, its lines (collapsible) and its totals. */
public final class ItemCartObtainPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewDeliveryType;

    /**
     * Custom views from the obtain point package; each lookup requires the view with that id to be
     * of the declared class, or assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ObtainPointDeliveryInfoView obtainPointDeliveryInfoView;

    @NonNull
    public final ObtainPointReceiverView obtainPointReceiverView;

    @NonNull
    public final ObtainPointDeliveryServicesView obtainPointDeliveryServicesView;

    @NonNull
    public final TextView textViewProductCount;

    /**
     * Exposed as a plain RecyclerView; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView recyclerViewProducts;

    /**
     * The field name differs from its class name; bind finds it by the cartTotalsView id.
     */
    @NonNull
    public final TotalsView cartTotalsView;

    private ItemCartObtainPointBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDeliveryType, @NonNull ObtainPointDeliveryInfoView obtainPointDeliveryInfoView, @NonNull ObtainPointReceiverView obtainPointReceiverView, @NonNull ObtainPointDeliveryServicesView obtainPointDeliveryServicesView, @NonNull TextView textViewProductCount, @NonNull RecyclerView recyclerViewProducts, @NonNull TotalsView cartTotalsView) {
        this.rootView = rootView;
        this.textViewDeliveryType = textViewDeliveryType;
        this.obtainPointDeliveryInfoView = obtainPointDeliveryInfoView;
        this.obtainPointReceiverView = obtainPointReceiverView;
        this.obtainPointDeliveryServicesView = obtainPointDeliveryServicesView;
        this.textViewProductCount = textViewProductCount;
        this.recyclerViewProducts = recyclerViewProducts;
        this.cartTotalsView = cartTotalsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartObtainPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the new row; parent still provides layout params, and
        // attaching happens below only on request.
        View root = inflater.inflate(R.layout.item_cart_obtain_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartObtainPointBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups, each preceded by writing id; the first null breaks out with id naming
        // that view. If textViewProductCount and cartTotalsView are both missing, the first four
        // succeed and the message names textViewProductCount.
        missingId: {
            id = R.id.textViewDeliveryType;
            TextView textViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliveryType == null) break missingId;
            id = R.id.obtainPointDeliveryInfoView;
            ObtainPointDeliveryInfoView obtainPointDeliveryInfoView = ViewBindings.findChildViewById(rootView, id);
            if (obtainPointDeliveryInfoView == null) break missingId;
            id = R.id.obtainPointReceiverView;
            ObtainPointReceiverView obtainPointReceiverView = ViewBindings.findChildViewById(rootView, id);
            if (obtainPointReceiverView == null) break missingId;
            id = R.id.obtainPointDeliveryServicesView;
            ObtainPointDeliveryServicesView obtainPointDeliveryServicesView = ViewBindings.findChildViewById(rootView, id);
            if (obtainPointDeliveryServicesView == null) break missingId;
            id = R.id.textViewProductCount;
            TextView textViewProductCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductCount == null) break missingId;
            id = R.id.recyclerViewProducts;
            RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProducts == null) break missingId;
            id = R.id.cartTotalsView;
            TotalsView cartTotalsView = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalsView == null) break missingId;
            // The root is cast to LinearLayout; another root class throws ClassCastException.
            return new ItemCartObtainPointBinding((LinearLayout) rootView, textViewDeliveryType, obtainPointDeliveryInfoView, obtainPointReceiverView, obtainPointDeliveryServicesView, textViewProductCount, recyclerViewProducts, cartTotalsView);
        }
        // Reached only through a break; the numeric id becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
