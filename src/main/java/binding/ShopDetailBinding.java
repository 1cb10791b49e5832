/*
 * Resolves the store detail views under a NestedScrollView root: header, address, inventory, metro
 * stations, footer, and a favourite image paired with a progress bar. bind performs one ID lookup
 * per child through the private required helper and hands the results to the constructor. If any
 * child is absent, the whole bind fails rather than producing a partial binding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import kz.belmevo.android.app.R;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopDetailFooterView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;

public final class ShopDetailBinding implements ViewBinding {
    @NonNull
    public final ShopAddressView addressView;
    @NonNull
    public final ShopDetailFooterView footerView;
    @NonNull
    public final ShopHeaderView headerView;
    @NonNull
    public final ImageView imageViewFavorite;
    @NonNull
    public final ShopInventoryView inventoryView;
    @NonNull
    public final ShopMetroStationsView metroStationsView;
    @NonNull
    public final ProgressBar progressBarFavorite;
    @NonNull
    public final NestedScrollView root;

    public ShopDetailBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull ShopAddressView shopAddressView, @NonNull ShopDetailFooterView shopDetailFooterView, @NonNull ShopHeaderView shopHeaderView, @NonNull ShopInventoryView shopInventoryView, @NonNull ShopMetroStationsView shopMetroStationsView) {
        this.root = nestedScrollView;
        this.imageViewFavorite = imageView;
        this.progressBarFavorite = progressBar;
        this.addressView = shopAddressView;
        this.footerView = shopDetailFooterView;
        this.headerView = shopHeaderView;
        this.inventoryView = shopInventoryView;
        this.metroStationsView = shopMetroStationsView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /** Binds res/layout/stub_content_store_detail_favorite_state.xml (the store details with the favourite star). */
    @NonNull
    public static ShopDetailBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right, so the first missing ID in this order is the
        // one named in the exception. The root cast throws ClassCastException if rootView is not a
        // NestedScrollView.
        return new ShopDetailBinding((NestedScrollView) rootView,
                required(rootView, R.id.imageViewFavorite), required(rootView, R.id.progressBarFavorite),
                required(rootView, R.id.addressView), required(rootView, R.id.footerView), required(rootView, R.id.headerView),
                required(rootView, R.id.inventoryView), required(rootView, R.id.metroStationsView));
    }

    /**
     * T is inferred from the constructor parameter at each call site; the unchecked cast means a
     * view of the wrong class fails with ClassCastException there, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View rootView, int id) {
        View view = rootView.findViewById(id);
        // A null lookup becomes an NPE that carries the full resource name of the ID, which tells
        // the maintainer which child to add to the layout.
        if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return (T) view;
    }
}
