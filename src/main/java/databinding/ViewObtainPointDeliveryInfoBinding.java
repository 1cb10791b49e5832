/*
 * Attaches view_obtain_point_delivery_info's views to a caller's parent and binds three required
 * children: two DeliveryInfoItemView fields and one ObtainPointDeliveryDateTimeView. Lookups run
 * in the order address, date-time, payment, and the first absent id ends bind with a
 * NullPointerException naming it. The root is the parent itself, typed as ViewGroup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.DeliveryInfoItemView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.ObtainPointDeliveryDateTimeView;

/** An obtain point's delivery info (view_obtain_point_delivery_info, a merge layout): where, when, and the payment method. */
public final class ViewObtainPointDeliveryInfoBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final DeliveryInfoItemView deliveryInfoItemViewAddress;

    /**
     * Although it shares the deliveryInfoItemView prefix with its neighbours, this field is typed
     * ObtainPointDeliveryDateTimeView, and bind casts the lookup result to that type.
     */
    @NonNull
    public final ObtainPointDeliveryDateTimeView deliveryInfoItemViewDateTime;

    @NonNull
    public final DeliveryInfoItemView deliveryInfoItemViewPayment;

    private ViewObtainPointDeliveryInfoBinding(@NonNull ViewGroup rootView, @NonNull DeliveryInfoItemView deliveryInfoItemViewAddress, @NonNull ObtainPointDeliveryDateTimeView deliveryInfoItemViewDateTime, @NonNull DeliveryInfoItemView deliveryInfoItemViewPayment) {
        this.rootView = rootView;
        this.deliveryInfoItemViewAddress = deliveryInfoItemViewAddress;
        this.deliveryInfoItemViewDateTime = deliveryInfoItemViewDateTime;
        this.deliveryInfoItemViewPayment = deliveryInfoItemViewPayment;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewObtainPointDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The views must sit under parent before bind runs, or the first lookup,
        // deliveryInfoItemViewAddress, fails.
        inflater.inflate(R.layout.view_obtain_point_delivery_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewObtainPointDeliveryInfoBinding bind(@NonNull View rootView) {
        int id;
        // With address and date-time found but payment absent, id holds
        // R.id.deliveryInfoItemViewPayment at the break, and the message names
        // deliveryInfoItemViewPayment.
        missingId: {
            id = R.id.deliveryInfoItemViewAddress;
            DeliveryInfoItemView deliveryInfoItemViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoItemViewAddress == null) break missingId;
            id = R.id.deliveryInfoItemViewDateTime;
            // The generic lookup casts to ObtainPointDeliveryDateTimeView on assignment, so a view
            // of another class under this id throws ClassCastException rather than the
            // missing-view error.
            ObtainPointDeliveryDateTimeView deliveryInfoItemViewDateTime = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoItemViewDateTime == null) break missingId;
            id = R.id.deliveryInfoItemViewPayment;
            DeliveryInfoItemView deliveryInfoItemViewPayment = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoItemViewPayment == null) break missingId;
            return new ViewObtainPointDeliveryInfoBinding((ViewGroup) rootView, deliveryInfoItemViewAddress, deliveryInfoItemViewDateTime, deliveryInfoItemViewPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
