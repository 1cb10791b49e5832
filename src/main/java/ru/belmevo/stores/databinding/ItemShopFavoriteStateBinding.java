/*
 * Binds a layout whose root view is itself a ShopFavoriteStateView, so the binding has no child
 * fields and getRoot returns that custom view. inflate creates it from the layout and calls bind,
 * which only checks for null and casts.
 */
package ru.belmevo.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.stores.presentation.views.ShopFavoriteStateView;

/** Binding for res/layout/item_shop_favorite_state.xml. */
public final class ItemShopFavoriteStateBinding implements ViewBinding {

    @NonNull
    private final ShopFavoriteStateView rootView;

    private ItemShopFavoriteStateBinding(@NonNull ShopFavoriteStateView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShopFavoriteStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopFavoriteStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_favorite_state, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemShopFavoriteStateBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // No lookups are needed; the cast throws ClassCastException if the view passed is not a
        // ShopFavoriteStateView.
        return new ItemShopFavoriteStateBinding((ShopFavoriteStateView) rootView);
    }
}
