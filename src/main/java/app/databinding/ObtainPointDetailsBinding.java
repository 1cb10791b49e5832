/*
 * Holds an obtain point's details block under a LinearLayout root: totals, delivery info, delivery
 * services and receiver views, a RecyclerView and two texts. The class does no lookups or checks;
 * the constructor stores each reference, and getRoot returns the LinearLayout. Callers reach each
 * part directly through its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointDeliveryInfoView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointDeliveryServicesView;
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointReceiverView;
import ru.belmevo.ordering.presentation.views.TotalsView;
import androidx.viewbinding.ViewBinding;

public final class ObtainPointDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TotalsView totals;

    @NonNull
    public final ObtainPointDeliveryInfoView deliveryInfo;

    @NonNull
    public final ObtainPointDeliveryServicesView deliveryServices;

    @NonNull
    public final ObtainPointReceiverView receiver;

    /**
     * This is a plain RecyclerView reference; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * The argument order is root, totals, deliveryInfo, deliveryServices, receiver, recycler,
     * textFirst, textSecond. Only the two TextViews share a type, so they are the pair a wrong
     * call could swap unnoticed.
     */
    public ObtainPointDetailsBinding(@NonNull LinearLayout rootView, @NonNull TotalsView totals,
            @NonNull ObtainPointDeliveryInfoView deliveryInfo,
            @NonNull ObtainPointDeliveryServicesView deliveryServices,
            @NonNull ObtainPointReceiverView receiver, @NonNull RecyclerView recycler,
            @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.totals = totals;
        this.deliveryInfo = deliveryInfo;
        this.deliveryServices = deliveryServices;
        this.receiver = receiver;
        this.recycler = recycler;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
