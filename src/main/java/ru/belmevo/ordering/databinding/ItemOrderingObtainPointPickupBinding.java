/*
 * Holds the own-store pickup group's root LinearLayout and four children: tabs, a self-pickup
 * option view, tab content and a RecyclerView. inflate expands item_ordering_obtain_point_pickup
 * and passes the root to bind. bind looks the children up in order and either builds the instance
 * or throws a NullPointerException naming the first missing id. Apart from selfObtainOption, the
 * ids match the pickup-point group, but the lookups do not cross roots.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.ordering2.views.option.self.SelfObtainPointOptionView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabContentView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;

/** The new checkout's own-store pickup group. */
public final class ItemOrderingObtainPointPickupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same R.id.tabs constant as the pickup-point layout; the lookup below searches only this
     * root.
     */
    @NonNull
    public final DeliveryTabsView tabs;

    /**
     * Typed as SelfObtainPointOptionView; any other view class under this id throws
     * ClassCastException in bind.
     */
    @NonNull
    public final SelfObtainPointOptionView selfObtainOption;

    @NonNull
    public final DeliveryTabContentView tabContent;

    @NonNull
    public final RecyclerView recyclerViewObtainPoints;

    /**
     * Private; every argument has been checked non-null by bind.
     */
    private ItemOrderingObtainPointPickupBinding(@NonNull LinearLayout rootView, @NonNull DeliveryTabsView tabs, @NonNull SelfObtainPointOptionView selfObtainOption, @NonNull DeliveryTabContentView tabContent, @NonNull RecyclerView recyclerViewObtainPoints) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.selfObtainOption = selfObtainOption;
        this.tabContent = tabContent;
        this.recyclerViewObtainPoints = recyclerViewObtainPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingObtainPointPickupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are left unset.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingObtainPointPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so that the returned view is the group root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_ordering_obtain_point_pickup, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingObtainPointPickupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of checks: tabs, selfObtainOption, tabContent, recyclerViewObtainPoints. If
            // tabContent is the only one missing, the exception names tabContent.
            id = R.id.tabs;
            DeliveryTabsView tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) break missingId;
            id = R.id.selfObtainOption;
            SelfObtainPointOptionView selfObtainOption = ViewBindings.findChildViewById(rootView, id);
            if (selfObtainOption == null) break missingId;
            id = R.id.tabContent;
            DeliveryTabContentView tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) break missingId;
            id = R.id.recyclerViewObtainPoints;
            RecyclerView recyclerViewObtainPoints = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewObtainPoints == null) break missingId;
            // Requires a LinearLayout root; otherwise this throws ClassCastException.
            return new ItemOrderingObtainPointPickupBinding((LinearLayout) rootView, tabs, selfObtainOption, tabContent, recyclerViewObtainPoints);
        }
        // id still holds the constant that failed, given in full resource-name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
