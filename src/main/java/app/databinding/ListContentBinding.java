/*
 * Holds typed references to the twenty-two child views and one nested delivery binding that make
 * up an order card's body. There is no inflate or bind, so a caller must find each view and build
 * the OrderDeliveryBinding before calling the public constructor. Every field is final, so the
 * references set at construction stay for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import ru.belmevo.ordering.presentation.views.OrderPaymentToolsView;
import ru.belmevo.ordering.presentation.views.OrderStatusView;
import ru.belmevo.ordering.presentation.views.PaymentStatusView;
import ru.belmevo.ordering.presentation.views.TotalsView;

/** The body of an order's card: its action buttons (cancel, extend the reserve, receipt, support), the delivery block, notices, status, products and services, creation date, receiver, payment and totals. */
public final class ListContentBinding implements ViewBinding {
    /**
     * The body's root, returned by getRoot. Adding the body to a parent means adding this
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonCancelOrder;

    @NonNull
    public final MaterialButton buttonExtendReserve;

    @NonNull
    public final MaterialButton buttonReceipt;

    @NonNull
    public final MaterialButton buttonSupport;

    /**
     * A nested binding, not a view. Its own fields reach the delivery block's views, and
     * delivery.getRoot() is that block's LinearLayout.
     */
    @NonNull
    public final OrderDeliveryBinding delivery;

    @NonNull
    public final LinearLayout linearLayoutDeliveryServiceMessage;

    @NonNull
    public final LinearLayout linearLayoutPrepaymentInfo;

    @NonNull
    public final OrderStatusView orderStatusView;

    /**
     * The products and services are two separate lists. Each needs its own adapter and layout
     * manager, because a RecyclerView shows nothing without both.
     */
    @NonNull
    public final RecyclerView recyclerViewProducts;

    @NonNull
    public final RecyclerView recyclerViewServices;

    @NonNull
    public final TextView textViewCreationDate;

    @NonNull
    public final TextView textViewDeliveryServiceMessage;

    @NonNull
    public final TextView textViewPrepaymentInfo;

    @NonNull
    public final TextView textViewProductsAmount;

    @NonNull
    public final TextView textViewReceiver;

    @NonNull
    public final TextView textViewReceiverEmail;

    @NonNull
    public final TextView textViewReceiverName;

    @NonNull
    public final TextView textViewReceiverPhone;

    @NonNull
    public final TextView textViewReserveDescription;

    @NonNull
    public final TextView textViewServicesAmount;

    /**
     * The payment status, payment tools and totals are separate custom views. Each one is filled
     * through its own class, not through a TextView here.
     */
    @NonNull
    public final PaymentStatusView viewPaymentStatus;

    @NonNull
    public final OrderPaymentToolsView viewPaymentTools;

    @NonNull
    public final TotalsView viewTotals;

    /**
     * Stores all twenty-three references in the order given, with no checks. Many parameters share
     * a type (ten TextViews, four MaterialButtons), so swapped arguments still compile and only
     * show up as wrong content on screen.
     */
    public ListContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonCancelOrder, @NonNull MaterialButton buttonExtendReserve, @NonNull MaterialButton buttonReceipt, @NonNull MaterialButton buttonSupport, @NonNull OrderDeliveryBinding delivery, @NonNull LinearLayout linearLayoutDeliveryServiceMessage, @NonNull LinearLayout linearLayoutPrepaymentInfo, @NonNull OrderStatusView orderStatusView, @NonNull RecyclerView recyclerViewProducts, @NonNull RecyclerView recyclerViewServices, @NonNull TextView textViewCreationDate, @NonNull TextView textViewDeliveryServiceMessage, @NonNull TextView textViewPrepaymentInfo, @NonNull TextView textViewProductsAmount, @NonNull TextView textViewReceiver, @NonNull TextView textViewReceiverEmail, @NonNull TextView textViewReceiverName, @NonNull TextView textViewReceiverPhone, @NonNull TextView textViewReserveDescription, @NonNull TextView textViewServicesAmount, @NonNull PaymentStatusView viewPaymentStatus, @NonNull OrderPaymentToolsView viewPaymentTools, @NonNull TotalsView viewTotals) {
        this.rootView = rootView;
        this.buttonCancelOrder = buttonCancelOrder;
        this.buttonExtendReserve = buttonExtendReserve;
        this.buttonReceipt = buttonReceipt;
        this.buttonSupport = buttonSupport;
        this.delivery = delivery;
        this.linearLayoutDeliveryServiceMessage = linearLayoutDeliveryServiceMessage;
        this.linearLayoutPrepaymentInfo = linearLayoutPrepaymentInfo;
        this.orderStatusView = orderStatusView;
        this.recyclerViewProducts = recyclerViewProducts;
        this.recyclerViewServices = recyclerViewServices;
        this.textViewCreationDate = textViewCreationDate;
        this.textViewDeliveryServiceMessage = textViewDeliveryServiceMessage;
        this.textViewPrepaymentInfo = textViewPrepaymentInfo;
        this.textViewProductsAmount = textViewProductsAmount;
        this.textViewReceiver = textViewReceiver;
        this.textViewReceiverEmail = textViewReceiverEmail;
        this.textViewReceiverName = textViewReceiverName;
        this.textViewReceiverPhone = textViewReceiverPhone;
        this.textViewReserveDescription = textViewReserveDescription;
        this.textViewServicesAmount = textViewServicesAmount;
        this.viewPaymentStatus = viewPaymentStatus;
        this.viewPaymentTools = viewPaymentTools;
        this.viewTotals = viewTotals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the body's LinearLayout, which holds all the views above.
        return rootView;
    }
}
