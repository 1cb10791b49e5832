/*
 * Gives typed access to a submitted-order row: its number, order status, product and service
 * counts, a photo list, payment price, gift-card amount, payment status, payment tools and a
 * payment info label. bind checks the views in a fixed order and throws as soon as one is absent,
 * naming that view's resource. Unlike the labelled-block pattern in the other bindings here, each
 * lookup carries its own throw. The six payment views are searched for only inside
 * viewPaymentTools, so that view must be found before them. Both inflate overloads funnel into
 * bind, so inflating and binding fail the same way.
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
import ru.belmevo.ordering.presentation.views.OrderPaymentToolsView;
import ru.belmevo.ordering.presentation.views.OrderStatusView;
import ru.belmevo.ordering.presentation.views.PaymentStatusView;

/** A submitted order; the payment blocks are the order's payment tools view's own blocks: first = card (ePay), second = SBP, third = credit, fourth = installment, sixth = BNPL, button = pay with an electronic gift card. */
public final class ItemSubmittedOrderBinding implements ViewBinding {
    /**
     * The LinearLayout root of the row, returned by getRoot. Every field except the six payment
     * views is looked up from it directly.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewOrderNumber;

    @NonNull
    public final OrderStatusView viewOrderStatus;

    @NonNull
    public final TextView textViewProductCount;

    /**
     * Holds the order's photo list; the binding only locates it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerViewPhotos;

    @NonNull
    public final TextView textViewServicesCount;

    @NonNull
    public final TextView textViewPaymentPrice;

    @NonNull
    public final TextView textViewEgcToPay;

    @NonNull
    public final PaymentStatusView viewPaymentStatus;

    /**
     * Found under the root as an OrderPaymentToolsView. It is also the search scope for
     * firstPaymentBlock through button, so those views all lie inside it.
     */
    @NonNull
    public final OrderPaymentToolsView viewPaymentTools;

    @NonNull
    public final TextView textViewPaymentInfo;

    /**
     * Typed as plain View, so any view carrying the paymentBlockViewCard id inside
     * viewPaymentTools satisfies the lookup with no narrower cast. The same holds for the other
     * payment blocks and button.
     */
    @NonNull
    public final View firstPaymentBlock;

    @NonNull
    public final View secondPaymentBlock;

    @NonNull
    public final View thirdPaymentBlock;

    @NonNull
    public final View fourthPaymentBlock;

    @NonNull
    public final View sixthPaymentBlock;

    @NonNull
    public final View button;

    /**
     * Only bind calls this private constructor, and only after every lookup returned a view, so no
     * field of a constructed binding is null.
     */
    private ItemSubmittedOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewOrderNumber, @NonNull OrderStatusView viewOrderStatus, @NonNull TextView textViewProductCount, @NonNull RecyclerView recyclerViewPhotos, @NonNull TextView textViewServicesCount, @NonNull TextView textViewPaymentPrice, @NonNull TextView textViewEgcToPay, @NonNull PaymentStatusView viewPaymentStatus, @NonNull OrderPaymentToolsView viewPaymentTools, @NonNull TextView textViewPaymentInfo, @NonNull View firstPaymentBlock, @NonNull View secondPaymentBlock, @NonNull View thirdPaymentBlock, @NonNull View fourthPaymentBlock, @NonNull View sixthPaymentBlock, @NonNull View button) {
        this.rootView = rootView;
        this.textViewOrderNumber = textViewOrderNumber;
        this.viewOrderStatus = viewOrderStatus;
        this.textViewProductCount = textViewProductCount;
        this.recyclerViewPhotos = recyclerViewPhotos;
        this.textViewServicesCount = textViewServicesCount;
        this.textViewPaymentPrice = textViewPaymentPrice;
        this.textViewEgcToPay = textViewEgcToPay;
        this.viewPaymentStatus = viewPaymentStatus;
        this.viewPaymentTools = viewPaymentTools;
        this.textViewPaymentInfo = textViewPaymentInfo;
        this.firstPaymentBlock = firstPaymentBlock;
        this.secondPaymentBlock = secondPaymentBlock;
        this.thirdPaymentBlock = thirdPaymentBlock;
        this.fourthPaymentBlock = fourthPaymentBlock;
        this.sixthPaymentBlock = sixthPaymentBlock;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubmittedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the row to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubmittedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params. attachToRoot is false so the inflater
        // returns the row root, which bind needs as its LinearLayout.
        View root = inflater.inflate(R.layout.item_submitted_order, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmittedOrderBinding bind(@NonNull View rootView) {
        String missingId = null;
        // Searches the root's descendants; on null the throw below names the id, ending in
        // id/textViewOrderNumber, and no later view is looked up.
        TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, R.id.textViewOrderNumber);
        if (textViewOrderNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewOrderNumber));
        }
        OrderStatusView viewOrderStatus = ViewBindings.findChildViewById(rootView, R.id.viewOrderStatus);
        if (viewOrderStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewOrderStatus));
        }
        TextView textViewProductCount = ViewBindings.findChildViewById(rootView, R.id.textViewProductCount);
        if (textViewProductCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewProductCount));
        }
        RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, R.id.recyclerViewPhotos);
        if (recyclerViewPhotos == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewPhotos));
        }
        TextView textViewServicesCount = ViewBindings.findChildViewById(rootView, R.id.textViewServicesCount);
        if (textViewServicesCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewServicesCount));
        }
        TextView textViewPaymentPrice = ViewBindings.findChildViewById(rootView, R.id.textViewPaymentPrice);
        if (textViewPaymentPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewPaymentPrice));
        }
        TextView textViewEgcToPay = ViewBindings.findChildViewById(rootView, R.id.textViewEgcToPay);
        if (textViewEgcToPay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewEgcToPay));
        }
        PaymentStatusView viewPaymentStatus = ViewBindings.findChildViewById(rootView, R.id.viewPaymentStatus);
        if (viewPaymentStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPaymentStatus));
        }
        // This lookup has to precede the payment block lookups, which search only within the view
        // found here. If it fails, they never run.
        OrderPaymentToolsView viewPaymentTools = ViewBindings.findChildViewById(rootView, R.id.viewPaymentTools);
        if (viewPaymentTools == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPaymentTools));
        }
        TextView textViewPaymentInfo = ViewBindings.findChildViewById(rootView, R.id.textViewPaymentInfo);
        if (textViewPaymentInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewPaymentInfo));
        }
        // Searches within viewPaymentTools, so a view with this id elsewhere in the row would not
        // be found. The message is still built from rootView's resources.
        View firstPaymentBlock = ViewBindings.findChildViewById(viewPaymentTools, R.id.paymentBlockViewCard);
        if (firstPaymentBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentBlockViewCard));
        }
        View secondPaymentBlock = ViewBindings.findChildViewById(viewPaymentTools, R.id.paymentBlockViewFasterPaymentSystem);
        if (secondPaymentBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentBlockViewFasterPaymentSystem));
        }
        View thirdPaymentBlock = ViewBindings.findChildViewById(viewPaymentTools, R.id.paymentBlockViewCredit);
        if (thirdPaymentBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentBlockViewCredit));
        }
        View fourthPaymentBlock = ViewBindings.findChildViewById(viewPaymentTools, R.id.paymentBlockViewInstallment);
        if (fourthPaymentBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentBlockViewInstallment));
        }
        // Like the blocks before it, this is looked up inside viewPaymentTools; a failure here is
        // reported as id/paymentBlockViewBnplPay after all earlier views were found.
        View sixthPaymentBlock = ViewBindings.findChildViewById(viewPaymentTools, R.id.paymentBlockViewBnplPay);
        if (sixthPaymentBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentBlockViewBnplPay));
        }
        // Looked up by the buttonGiftCardOnline id inside the tools view and stored in the field
        // button. It is the last check, so passing it means all sixteen lookups succeeded.
        View button = ViewBindings.findChildViewById(viewPaymentTools, R.id.buttonGiftCardOnline);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonGiftCardOnline));
        }
        // The cast requires the inflated root to be a LinearLayout; another root type throws
        // ClassCastException here even though every lookup succeeded.
        return new ItemSubmittedOrderBinding((LinearLayout) rootView, textViewOrderNumber, viewOrderStatus, textViewProductCount, recyclerViewPhotos, textViewServicesCount, textViewPaymentPrice, textViewEgcToPay, viewPaymentStatus, viewPaymentTools, textViewPaymentInfo, firstPaymentBlock, secondPaymentBlock, thirdPaymentBlock, fourthPaymentBlock, sixthPaymentBlock, button);
    }
}
