package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopDetailFooterView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;

/**
 * The root is the NestedScrollView passed first to the constructor.
 */
public final class ShopDetailBinding implements ViewBinding {
    @NonNull
    public final ShopAddressView addressView;
    @NonNull
    public final ShopDetailFooterView footerView;
    @NonNull
    public final ShopHeaderView headerView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ShopInventoryView inventoryView;
    @NonNull
    public final ShopMetroStationsView metroStationsView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView root;

    /**
     * Fields are declared alphabetically, but parameters run root, image, progressBar, then the
     * shop views. Match call sites against this parameter list, not the field list. Nothing is
     * checked for null.
     */
    public ShopDetailBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull ShopAddressView shopAddressView, @NonNull ShopDetailFooterView shopDetailFooterView, @NonNull ShopHeaderView shopHeaderView, @NonNull ShopInventoryView shopInventoryView, @NonNull ShopMetroStationsView shopMetroStationsView) {
        this.root = nestedScrollView;
        this.image = imageView;
        this.progressBar = progressBar;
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
}
