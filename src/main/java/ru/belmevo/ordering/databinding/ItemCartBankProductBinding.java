/*
 * Gives a cart row for a bank product typed access to its icon, title, description, BadgeView and
 * show-products button. inflate builds item_cart_bank_product and calls bind on the new root; bind
 * looks up the five views by id in declaration order. If all are found it builds the holder;
 * otherwise it throws, naming the first one missing. The one-argument inflate is the same with no
 * parent and no attaching.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** A bank product row of the cart (credit, instalment, pay later): icon, title, description, the available badge and the show-products button. */
public final class ItemCartBankProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    /**
     * A BadgeView from the shared UI package; the lookup requires the view with this id to be of
     * that class.
     */
    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final MaterialButton buttonShowProducts;

    private ItemCartBankProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull BadgeView badgeView, @NonNull MaterialButton buttonShowProducts) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.badgeView = badgeView;
        this.buttonShowProducts = buttonShowProducts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartBankProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBankProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the new row rather than the parent, while parent still
        // shapes its layout params; attaching happens below on request.
        View root = inflater.inflate(R.layout.item_cart_bank_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartBankProductBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first null; if both the badge and the button are missing, the
        // message names badgeView, since it is checked first.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.badgeView;
            BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) break missingId;
            id = R.id.buttonShowProducts;
            MaterialButton buttonShowProducts = ViewBindings.findChildViewById(rootView, id);
            if (buttonShowProducts == null) break missingId;
            // The root is cast to LinearLayout; another root class throws ClassCastException.
            return new ItemCartBankProductBinding((LinearLayout) rootView, imageViewIcon, textViewTitle, textViewDescription, badgeView, buttonShowProducts);
        }
        // Only a break reaches here; id still holds the identifier that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
