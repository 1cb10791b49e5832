/*
 * Binds item_delivery_footer: bind locates a TotalsView and a MaterialButton under the
 * LinearLayout root and keeps them with it. Only the three-argument inflate is offered, so callers
 * pass a parent, or null, explicitly.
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
import ru.belmevo.ordering.presentation.views.TotalsView;

/** The delivery-method screen's footer: the cart's totals and the button on to the order. */
public final class ItemDeliveryFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TotalsView from this package; the binding only locates it and sets nothing on it.
     */
    @NonNull
    public final TotalsView cartTotalsView;

    @NonNull
    public final MaterialButton buttonNext;

    /**
     * Private; instances come from bind once both children are found.
     */
    private ItemDeliveryFooterBinding(@NonNull LinearLayout rootView, @NonNull TotalsView cartTotalsView, @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.cartTotalsView = cartTotalsView;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns this layout's root for bind; the parent, if any, only
        // informs its layout params.
        View root = inflater.inflate(R.layout.item_delivery_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryFooterBinding bind(@NonNull View rootView) {
        int id;
        // cartTotalsView is checked first, so it is the one reported when both are absent.
        missingId: {
            id = R.id.cartTotalsView;
            TotalsView cartTotalsView = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalsView == null) break missingId;
            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) break missingId;
            // Casting requires a LinearLayout root.
            return new ItemDeliveryFooterBinding((LinearLayout) rootView, cartTotalsView, buttonNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the missing view by its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
