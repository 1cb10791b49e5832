/*
 * Binds one delivery address row whose root is a SwipeLayout and groups its views into two nested
 * bindings, RadioItemBinding and FooterBinding. bind first finds the content and viewActions
 * containers from the root, then looks up each container's children inside that container only. An
 * id that appears in both containers therefore resolves to the copy in the right one.
 */
package ru.belmevo.deliveryaddresses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding6.FooterBinding;
import app.binding6.RadioItemBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;

/** Binding for res/layout/item_delivery_address.xml: the swipe row, its address content and its edit/delete actions. */
public final class ItemDeliveryAddressBinding implements ViewBinding {

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final RadioItemBinding itemBinding;

    @NonNull
    public final FooterBinding footerBinding;

    private ItemDeliveryAddressBinding(@NonNull SwipeLayout swipeLayout, @NonNull RadioItemBinding itemBinding,
            @NonNull FooterBinding footerBinding) {
        this.swipeLayout = swipeLayout;
        this.itemBinding = itemBinding;
        this.footerBinding = footerBinding;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return swipeLayout;
    }

    /**
     * Generic lookup that throws NullPointerException with the id's resource name when the view is
     * absent. T is inferred at each call, so a view of another type fails with ClassCastException
     * at the caller.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return view;
    }

    @NonNull
    public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
        // Row views below are searched only within content, not the whole row.
        ConstraintLayout content = find(rootView, R.id.content);
        RadioItemBinding item = new RadioItemBinding(content, find(content, R.id.imageViewAction), find(content, R.id.imageViewIcon),
                (RadioButton) find(content, R.id.radioButton), (TextView) find(content, R.id.textViewAddress),
                (TextView) find(content, R.id.textViewName), find(content, R.id.viewClickableArea));
        LinearLayout actions = find(rootView, R.id.viewActions);
        // Action views are looked up inside viewActions only.
        FooterBinding footer = new FooterBinding(actions, (FrameLayout) find(actions, R.id.frameLayoutDelete),
                (FrameLayout) find(actions, R.id.frameLayoutEdit), find(actions, R.id.viewDivider));
        // The root cast requires the layout root to be a SwipeLayout.
        return new ItemDeliveryAddressBinding((SwipeLayout) rootView, item, footer);
    }
}
