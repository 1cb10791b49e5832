/*
 * Gives typed access to the products list's app bar: title and counts, search, the selected
 * category, promotion timer, sorting, filter and list-type controls, and the quick-filter strip
 * with its cover view. There is no inflate method, only bind, so callers must already hold the
 * inflated view tree, such as a layout included in another. bind searches for seventeen children
 * in a fixed order and stops at the first one missing, throwing NullPointerException with that
 * ID's resource name. The root is stored both as rootView and appBarLayout; every other field is a
 * view found below it.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.SearchView;
import ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView;

/**
 * Binding of include_products_header: the products list's app bar (title and counts, search, sorting by view type, filters, quick filters, promotion timer).
 */
public final class IncludeProductsHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; same object as appBarLayout.
     */
    @NonNull
    private final AppBarLayout rootView;

    /** The root itself, under the name the screen reads it. */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutHeaderContent;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewAllCount;

    @NonNull
    public final TextView textViewSearchAllCount;

    @NonNull
    public final TextView textViewSearchCount;

    @NonNull
    public final TextView textMaybeSearch;

    @NonNull
    public final TextView textViewSelectedCategory;

    @NonNull
    public final PromotionTimerView promotionTimerView;

    @NonNull
    public final TextView textViewSorting;

    @NonNull
    public final ImageView imageViewFilter;

    @NonNull
    public final TextView textViewFiltersCount;

    @NonNull
    public final ImageView imageViewListType;

    @NonNull
    public final FrameLayout frameLayoutQuickFilter;

    @NonNull
    public final RecyclerView recyclerViewQuickFilters;

    @NonNull
    public final View viewQuickFilterCover;

    /**
     * Private, so bind is the only way to get an instance, and the only path that checks that each
     * view is present.
     */
    private IncludeProductsHeaderBinding(@NonNull AppBarLayout rootView,
            @NonNull ConstraintLayout constraintLayoutHeaderContent,
            @NonNull MaterialToolbar toolbar,
            @NonNull SearchView searchView,
            @NonNull TextView textViewTitle,
            @NonNull TextView textViewAllCount,
            @NonNull TextView textViewSearchAllCount,
            @NonNull TextView textViewSearchCount,
            @NonNull TextView textMaybeSearch,
            @NonNull TextView textViewSelectedCategory,
            @NonNull PromotionTimerView promotionTimerView,
            @NonNull TextView textViewSorting,
            @NonNull ImageView imageViewFilter,
            @NonNull TextView textViewFiltersCount,
            @NonNull ImageView imageViewListType,
            @NonNull FrameLayout frameLayoutQuickFilter,
            @NonNull RecyclerView recyclerViewQuickFilters,
            @NonNull View viewQuickFilterCover) {
        this.rootView = rootView;
        // The root doubles as appBarLayout; bind never searches for it, so it can't be the missing
        // ID.
        this.appBarLayout = rootView;
        this.constraintLayoutHeaderContent = constraintLayoutHeaderContent;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.textViewTitle = textViewTitle;
        this.textViewAllCount = textViewAllCount;
        this.textViewSearchAllCount = textViewSearchAllCount;
        this.textViewSearchCount = textViewSearchCount;
        this.textMaybeSearch = textMaybeSearch;
        this.textViewSelectedCategory = textViewSelectedCategory;
        this.promotionTimerView = promotionTimerView;
        this.textViewSorting = textViewSorting;
        this.imageViewFilter = imageViewFilter;
        this.textViewFiltersCount = textViewFiltersCount;
        this.imageViewListType = imageViewListType;
        this.frameLayoutQuickFilter = frameLayoutQuickFilter;
        this.recyclerViewQuickFilters = recyclerViewQuickFilters;
        this.viewQuickFilterCover = viewQuickFilterCover;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * Takes an existing view, since this class never inflates; the view passed must be the
     * header's AppBarLayout root, not the screen around it.
     */
    @NonNull
    public static IncludeProductsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every lookup assigns id first, so after a break id names the view that was absent,
            // not the last one found.
            id = R.id.constraintLayoutHeaderContent;
            // The search runs over the root's descendants only. The assignment carries an implicit
            // cast, so a view with the right ID but the wrong type throws ClassCastException at
            // this point instead of the NullPointerException below.
            ConstraintLayout constraintLayoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutHeaderContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewAllCount;
            TextView textViewAllCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAllCount == null) {
                break missingId;
            }
            id = R.id.textViewSearchAllCount;
            TextView textViewSearchAllCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchAllCount == null) {
                break missingId;
            }
            id = R.id.textViewSearchCount;
            TextView textViewSearchCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCount == null) {
                break missingId;
            }
            id = R.id.textMaybeSearch;
            TextView textMaybeSearch = ViewBindings.findChildViewById(rootView, id);
            if (textMaybeSearch == null) {
                break missingId;
            }
            id = R.id.textViewSelectedCategory;
            TextView textViewSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectedCategory == null) {
                break missingId;
            }
            // A missing timer view fails bind the same way as a missing text view; none of the
            // seventeen is optional.
            id = R.id.promotionTimerView;
            PromotionTimerView promotionTimerView = ViewBindings.findChildViewById(rootView, id);
            if (promotionTimerView == null) {
                break missingId;
            }
            id = R.id.textViewSorting;
            TextView textViewSorting = ViewBindings.findChildViewById(rootView, id);
            if (textViewSorting == null) {
                break missingId;
            }
            id = R.id.imageViewFilter;
            ImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFilter == null) {
                break missingId;
            }
            id = R.id.textViewFiltersCount;
            TextView textViewFiltersCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewFiltersCount == null) {
                break missingId;
            }
            id = R.id.imageViewListType;
            ImageView imageViewListType = ViewBindings.findChildViewById(rootView, id);
            if (imageViewListType == null) {
                break missingId;
            }
            id = R.id.frameLayoutQuickFilter;
            FrameLayout frameLayoutQuickFilter = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutQuickFilter == null) {
                break missingId;
            }
            id = R.id.recyclerViewQuickFilters;
            RecyclerView recyclerViewQuickFilters = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewQuickFilters == null) {
                break missingId;
            }
            // Looked up as a plain View, so any view type with this ID is accepted.
            id = R.id.viewQuickFilterCover;
            View viewQuickFilterCover = ViewBindings.findChildViewById(rootView, id);
            if (viewQuickFilterCover == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups returned non-null; the root cast throws
            // ClassCastException if the root is not an AppBarLayout.
            return new IncludeProductsHeaderBinding((AppBarLayout) rootView, constraintLayoutHeaderContent, toolbar, searchView, textViewTitle, textViewAllCount, textViewSearchAllCount, textViewSearchCount, textMaybeSearch, textViewSelectedCategory, promotionTimerView, textViewSorting, imageViewFilter, textViewFiltersCount, imageViewListType, frameLayoutQuickFilter, recyclerViewQuickFilters, viewQuickFilterCover);
        }
        // Example: with searchView absent, lookups stop after toolbar, id still holds
        // R.id.searchView, and the message ends in the package:id/searchView form; the fourteen
        // views after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
