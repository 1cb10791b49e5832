/*
 * Holds the no-obtain-point group's root LinearLayout and four project views: tabs, an empty-state
 * view, a products view and a totals view. inflate expands
 * item_ordering_obtain_point_no_obtain_points, and bind fills the four fields in a fixed order. If
 * any child is missing, bind throws a NullPointerException naming the first id not found.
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
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabEmptyView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsView;

/** The new checkout's lines with no way to get them chosen yet: tabs, the choose button, the lines and the totals. */
public final class ItemOrderingObtainPointNoObtainPointsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is typed as a project view class, so a view of another class under its id throws
     * ClassCastException during bind.
     */
    @NonNull
    public final DeliveryTabsView tabsView;

    @NonNull
    public final DeliveryTabEmptyView emptyView;

    @NonNull
    public final OrderingProductsView orderingProductsView;

    @NonNull
    public final ObtainPointTotalsView totalsView;

    /**
     * Reached only through bind, so none of the fields can be null.
     */
    private ItemOrderingObtainPointNoObtainPointsBinding(@NonNull LinearLayout rootView, @NonNull DeliveryTabsView tabsView, @NonNull DeliveryTabEmptyView emptyView, @NonNull OrderingProductsView orderingProductsView, @NonNull ObtainPointTotalsView totalsView) {
        this.rootView = rootView;
        this.tabsView = tabsView;
        this.emptyView = emptyView;
        this.orderingProductsView = orderingProductsView;
        this.totalsView = totalsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingObtainPointNoObtainPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so it gets no parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingObtainPointNoObtainPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately so that bind
        // receives the group root rather than the parent.
        View root = inflater.inflate(R.layout.item_ordering_obtain_point_no_obtain_points, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingObtainPointNoObtainPointsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tabsView is looked up first, so its absence is reported even if later ids are also
            // missing.
            id = R.id.tabsView;
            DeliveryTabsView tabsView = ViewBindings.findChildViewById(rootView, id);
            if (tabsView == null) break missingId;
            id = R.id.emptyView;
            DeliveryTabEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.orderingProductsView;
            OrderingProductsView orderingProductsView = ViewBindings.findChildViewById(rootView, id);
            if (orderingProductsView == null) break missingId;
            // totalsView is checked last; the method returns only after all four lookups succeed.
            id = R.id.totalsView;
            ObtainPointTotalsView totalsView = ViewBindings.findChildViewById(rootView, id);
            if (totalsView == null) break missingId;
            // Requires the root to be a LinearLayout.
            return new ItemOrderingObtainPointNoObtainPointsBinding((LinearLayout) rootView, tabsView, emptyView, orderingProductsView, totalsView);
        }
        // The message ends with the full resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
