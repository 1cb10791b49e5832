/*
 * Binds a LinearLayout-rooted dialog layout with a frame container, a close icon and a
 * RecyclerView of orders. inflate builds the view from R.layout.orders_bottom_dialog and passes it
 * to bind. bind looks up the three children by ID and throws a NullPointerException naming the
 * first one that is absent. Nothing here sets the RecyclerView's adapter or layout manager; the
 * binding only holds the reference.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.orders_bottom_dialog: the user's orders to pick one for an appeal. */
public final class OrdersBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final RecyclerView recyclerViewOrders;

    private OrdersBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewOrders) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageViewClose = imageViewClose;
        this.recyclerViewOrders = recyclerViewOrders;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the root returned is the dialog's own
        // LinearLayout. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.orders_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that child's ID, so the message below
        // names it. A root missing frameLayout reports frameLayout even if the other two children
        // are absent as well.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.recyclerViewOrders;
            RecyclerView recyclerViewOrders = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOrders == null) {
                break missingId;
            }

            return new OrdersBottomDialogBinding((LinearLayout) rootView, frameLayout, imageViewClose, recyclerViewOrders);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
