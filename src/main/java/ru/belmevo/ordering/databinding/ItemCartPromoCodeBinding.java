/*
 * Wraps the cart's promo code row, whose layout root is itself a PromoCodeView with no child views
 * looked up. inflate builds item_cart_promo_code and passes the root to bind, which only casts it;
 * unlike the other holders, bind never throws for a missing id, only ClassCastException when the
 * root is another class.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.cart.views.PromoCodeView;

/** The promo code row of the cart: the PromoCodeView itself. */
public final class ItemCartPromoCodeBinding implements ViewBinding {
    @NonNull
    private final PromoCodeView rootView;

    private ItemCartPromoCodeBinding(@NonNull PromoCodeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PromoCodeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the PromoCodeView itself, not the parent.
        View root = inflater.inflate(R.layout.item_cart_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartPromoCodeBinding bind(@NonNull View rootView) {
        // The cast is the only check, since the holder has no children to find.
        return new ItemCartPromoCodeBinding((PromoCodeView) rootView);
    }
}
