/*
 * Holds the courier group's root LinearLayout together with a tabs view, a tab content view, a
 * courier option view and a RecyclerView. inflate expands item_ordering_obtain_point_courier and
 * passes the root to bind. bind fills every field or throws a NullPointerException naming the
 * first id it could not find. The recyclerViewObtainPoints id is shared with the pickup layouts,
 * but each lookup is limited to this root, so the layouts do not clash.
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
import ru.belmevo.ordering.presentation.ordering2.views.option.courier.CourierObtainPointOptionView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabContentView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;

/** The new checkout's courier group: tabs, the address banner, the delivery options and the obtain points. */
public final class ItemOrderingObtainPointCourierBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field types are project view classes; bind assigns a lookup result to each one, so a
     * different view class under the same id throws ClassCastException.
     */
    @NonNull
    public final DeliveryTabsView deliveryTabsView;

    @NonNull
    public final DeliveryTabContentView deliveryTabContentView;

    @NonNull
    public final CourierObtainPointOptionView obtainPointOptionView;

    /**
     * The RecyclerView's adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView recyclerViewObtainPoints;

    /**
     * Private; bind has checked all four children before calling it.
     */
    private ItemOrderingObtainPointCourierBinding(@NonNull LinearLayout rootView, @NonNull DeliveryTabsView deliveryTabsView, @NonNull DeliveryTabContentView deliveryTabContentView, @NonNull CourierObtainPointOptionView obtainPointOptionView, @NonNull RecyclerView recyclerViewObtainPoints) {
        this.rootView = rootView;
        this.deliveryTabsView = deliveryTabsView;
        this.deliveryTabContentView = deliveryTabContentView;
        this.obtainPointOptionView = obtainPointOptionView;
        this.recyclerViewObtainPoints = recyclerViewObtainPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderingObtainPointCourierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderingObtainPointCourierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the returned view is the group root, while parent still provides
        // layout params of the right kind.
        View root = inflater.inflate(R.layout.item_ordering_obtain_point_courier, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderingObtainPointCourierBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of checks: deliveryTabsView, deliveryTabContentView, obtainPointOptionView,
            // recyclerViewObtainPoints. If the last two are both absent, only
            // obtainPointOptionView is reported.
            id = R.id.deliveryTabsView;
            DeliveryTabsView deliveryTabsView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTabsView == null) break missingId;
            id = R.id.deliveryTabContentView;
            DeliveryTabContentView deliveryTabContentView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTabContentView == null) break missingId;
            id = R.id.obtainPointOptionView;
            // findChildViewById is generic, so the cast to CourierObtainPointOptionView happens at
            // this assignment.
            CourierObtainPointOptionView obtainPointOptionView = ViewBindings.findChildViewById(rootView, id);
            if (obtainPointOptionView == null) break missingId;
            id = R.id.recyclerViewObtainPoints;
            RecyclerView recyclerViewObtainPoints = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewObtainPoints == null) break missingId;
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemOrderingObtainPointCourierBinding((LinearLayout) rootView, deliveryTabsView, deliveryTabContentView, obtainPointOptionView, recyclerViewObtainPoints);
        }
        // id still holds the constant whose lookup broke the block, turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
