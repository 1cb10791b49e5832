/*
 * Holds typed references to an order's delivery block: a LinearLayout root and thirteen child
 * views. These include shop info and inventory views, a floating action button and a list of track
 * numbers. There is no inflate or bind here. ListContentBinding holds one as its delivery field,
 * and whoever builds it passes the views to the public constructor. Every field is final, so the
 * references set at construction stay for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.belmevo.ordering.presentation.orders.order.shop.DeliveryShopInfoView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;

/** An order's delivery block: the route button, the shop card, the map button, the delivery lines (type, address, dates, route, track numbers, work time) and the shop's inventory. */
public final class OrderDeliveryBinding implements ViewBinding {
    /**
     * The block's root. Through ListContentBinding it is reached as delivery.getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final DeliveryShopInfoView deliveryShopInfoView;

    @NonNull
    public final FloatingActionButton fabAddress;

    @NonNull
    public final LinearLayout linearLayoutDeliveryContent;

    /**
     * A list that needs its own adapter and layout manager to show anything. textViewTrackNumber
     * is a separate TextView, so setting one does not affect the other.
     */
    @NonNull
    public final RecyclerView recyclerViewTrackNumber;

    @NonNull
    public final ShopInventoryView shopInventoryView;

    @NonNull
    public final TextView textViewDeliveryAddress;

    @NonNull
    public final TextView textViewDeliveryDate;

    @NonNull
    public final TextView textViewDeliveryDateTitle;

    @NonNull
    public final TextView textViewDeliveryType;

    @NonNull
    public final TextView textViewRoute;

    @NonNull
    public final TextView textViewTrackNumber;

    @NonNull
    public final TextView textViewWorkTime;

    /**
     * Stores all fourteen references as given, with no checks. Seven parameters are TextViews, so
     * swapped arguments still compile and only show up as text in the wrong place.
     */
    public OrderDeliveryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton, @NonNull DeliveryShopInfoView deliveryShopInfoView, @NonNull FloatingActionButton fabAddress, @NonNull LinearLayout linearLayoutDeliveryContent, @NonNull RecyclerView recyclerViewTrackNumber, @NonNull ShopInventoryView shopInventoryView, @NonNull TextView textViewDeliveryAddress, @NonNull TextView textViewDeliveryDate, @NonNull TextView textViewDeliveryDateTitle, @NonNull TextView textViewDeliveryType, @NonNull TextView textViewRoute, @NonNull TextView textViewTrackNumber, @NonNull TextView textViewWorkTime) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.deliveryShopInfoView = deliveryShopInfoView;
        this.fabAddress = fabAddress;
        this.linearLayoutDeliveryContent = linearLayoutDeliveryContent;
        this.recyclerViewTrackNumber = recyclerViewTrackNumber;
        this.shopInventoryView = shopInventoryView;
        this.textViewDeliveryAddress = textViewDeliveryAddress;
        this.textViewDeliveryDate = textViewDeliveryDate;
        this.textViewDeliveryDateTitle = textViewDeliveryDateTitle;
        this.textViewDeliveryType = textViewDeliveryType;
        this.textViewRoute = textViewRoute;
        this.textViewTrackNumber = textViewTrackNumber;
        this.textViewWorkTime = textViewWorkTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that holds the delivery views.
        return rootView;
    }
}
