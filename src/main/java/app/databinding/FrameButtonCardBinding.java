/*
 * Inflates the cart-item pickup layout and binds its select button and its nested inventory item.
 * inflate creates the view tree, then bind finds the two required children and wraps the nested
 * one in its own ShopInventoryItemBinding2. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ShopInventoryItemBinding2;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** A cart line's own-store pickup page: "choose a store", or the chosen store with its change button. */
public final class FrameButtonCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ShopInventoryItemBinding2 itemBinding;

    private FrameButtonCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button, @NonNull ShopInventoryItemBinding2 itemBinding) {
        this.rootView = rootView;
        this.button = button;
        this.itemBinding = itemBinding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still takes layout params from parent, but it returns
        // the layout's own root, which bind then casts to FrameLayout.
        View root = inflater.inflate(R.layout.item_cart_product_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameButtonCardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block records in id which lookup is running, and a break leaves id on the
        // one that failed. For example, if buttonSelect is found but itemInventory is not, the
        // message names itemInventory.
        missingId: {
            id = R.id.buttonSelect;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.itemInventory;
            View itemBindingView = ViewBindings.findChildViewById(rootView, id);
            if (itemBindingView == null) break missingId;
            ShopInventoryItemBinding2 itemBinding = ShopInventoryItemBinding2.bind(itemBindingView);
            return new FrameButtonCardBinding((FrameLayout) rootView, button, itemBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
