/*
 * Inflates the shop favourite-state layout into a caller-supplied parent and collects its ten
 * views into one binding. inflate looks up nine children in a fixed order through
 * ViewFinder.findChildView, stopping at the first one that is null. The parent itself becomes the
 * root, so getRoot returns the view group that was passed in, not a new inflated view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewFinder;

import kz.belmevo.android.app.R;

import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

public final class ShopFavoriteStateBinding implements ViewBinding {
    @NonNull
    public final ShopAddressView shopAddressView;
    @NonNull
    public final View clickableArea;
    @NonNull
    public final ShopHeaderView headerView;
    @NonNull
    public final ImageView imageViewFavorite;
    @NonNull
    public final ShopInventoryView inventoryView;
    @NonNull
    public final ShopMetroStationsView metroStationsView;
    @NonNull
    public final ProgressBar progressBarFavourite;
    @NonNull
    public final View root;
    @NonNull
    public final View workTimeClickableArea;
    @NonNull
    public final ShopWorkTimeView shopWorkTimeView;

    public ShopFavoriteStateBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull ShopAddressView shopAddressView, @NonNull ShopHeaderView shopHeaderView, @NonNull ShopInventoryView shopInventoryView, @NonNull ShopMetroStationsView shopMetroStationsView, @NonNull ShopWorkTimeView shopWorkTimeView, @NonNull View view2, @NonNull View view3) {
        this.root = view;
        this.imageViewFavorite = imageView;
        this.progressBarFavourite = progressBar;
        this.shopAddressView = shopAddressView;
        this.headerView = shopHeaderView;
        this.inventoryView = shopInventoryView;
        this.metroStationsView = shopMetroStationsView;
        this.shopWorkTimeView = shopWorkTimeView;
        this.clickableArea = view2;
        this.workTimeClickableArea = view3;
    }

    // Inflates the layout into the parent, which becomes the binding's root.
    @NonNull
    public static ShopFavoriteStateBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit check turns a null parent into an NPE with the message "parent" before any
        // inflation work starts.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored; passing viewGroup as the root attaches the inflated content
        // to it, which is why every lookup below searches viewGroup.
        layoutInflater.inflate(R.layout.view_shop_favorite_state, viewGroup);
        // id always holds the ID currently being searched for, so when a lookup fails control
        // falls out of the nest with id naming the missing view.
        int id = R.id.imageViewFavorite;
        // Each cast assumes the view has the expected class; a different class throws
        // ClassCastException instead of the missing-view NPE.
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.imageViewFavorite, viewGroup);
        if (imageView != null) {
            id = R.id.progressBarFavourite;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(R.id.progressBarFavourite, viewGroup);
            if (progressBar != null) {
                id = R.id.shopAddressView;
                ShopAddressView shopAddressView = (ShopAddressView) ViewFinder.findChildView(R.id.shopAddressView, viewGroup);
                // Example: if the image and the progress bar are found but this lookup is null, id
                // is already R.id.shopAddressView, and the final message names that view.
                if (shopAddressView != null) {
                    id = R.id.shopHeaderView;
                    ShopHeaderView shopHeaderView = (ShopHeaderView) ViewFinder.findChildView(R.id.shopHeaderView, viewGroup);
                    if (shopHeaderView != null) {
                        id = R.id.shopInventoryView;
                        ShopInventoryView shopInventoryView = (ShopInventoryView) ViewFinder.findChildView(R.id.shopInventoryView, viewGroup);
                        if (shopInventoryView != null) {
                            id = R.id.shopMetroStationsView;
                            ShopMetroStationsView shopMetroStationsView = (ShopMetroStationsView) ViewFinder.findChildView(R.id.shopMetroStationsView, viewGroup);
                            if (shopMetroStationsView != null) {
                                id = R.id.shopWorkTimeView;
                                ShopWorkTimeView shopWorkTimeView = (ShopWorkTimeView) ViewFinder.findChildView(R.id.shopWorkTimeView, viewGroup);
                                if (shopWorkTimeView != null) {
                                    id = R.id.viewClickableArea;
                                    View view2 = ViewFinder.findChildView(R.id.viewClickableArea, viewGroup);
                                    if (view2 != null) {
                                        id = R.id.viewWorkTimeClickableArea;
                                        View view3 = ViewFinder.findChildView(R.id.viewWorkTimeClickableArea, viewGroup);
                                        if (view3 != null) {
                                            // The binding is only constructed when all nine
                                            // lookups succeed, with viewGroup passed as the root.
                                            return new ShopFavoriteStateBinding(viewGroup, imageView, progressBar, shopAddressView, shopHeaderView, shopInventoryView, shopMetroStationsView, shopWorkTimeView, view2, view3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, since the success path returns above;
        // getResourceName turns the tracked ID into a readable name for the exception.
        String resourceName = viewGroup.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
