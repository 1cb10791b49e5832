/*
 * Binds the filter layout, which is loaded from
 * R.layout.fragment_delivery_method_self_point_filter although the class name does not match it.
 * inflate creates the layout and bind checks the toolbar, the recycler view and the apply button
 * in that order, throwing on the first missing id. Only the three-argument inflate is offered.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The new checkout's pickup-point filters (DeliveryMethodZenriDexFilterFragment): the toolbar with "reset", the filters, "show". */
public final class FragmentDeliveryMethodZenriDexFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The list of filters; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Looked up by R.id.buttonApply, the same id the count selector layout uses; the lookups only
     * search below this root, so the ids need to be unique only within one layout tree.
     */
    @NonNull
    public final MaterialButton buttonApply;

    private FragmentDeliveryMethodZenriDexFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView recyclerView, @NonNull MaterialButton buttonApply) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.buttonApply = buttonApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryMethodZenriDexFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; the root joins it through addView below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_delivery_method_self_point_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryMethodZenriDexFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.buttonApply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) break missingId;
            // All three views were found; the root is expected to be a LinearLayout.
            return new FragmentDeliveryMethodZenriDexFilterBinding((LinearLayout) rootView, toolbar, recyclerView, buttonApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
