/*
 * Gives typed access to fragment_orders, a LinearLayout holding the toolbar, a filter
 * RecyclerView, a StateViewFlipper, a SwipeRefreshLayout, an EmptyRecyclerView and a
 * FragmentContainerView for the empty content. Inflation ends in bind, which resolves all six
 * views in order and returns a binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Later lookups are skipped once one fails, so
 * the message always names a single view.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/** My orders: the toolbar, the filter chips, and the order list (with its empty state) in a state flipper. */
public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final FragmentContainerView fragmentContainerViewEmpty;

    private FragmentOrdersBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerViewFilter, @NonNull StateViewFlipper stateViewFlipper, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyRecyclerView recyclerView, @NonNull FragmentContainerView fragmentContainerViewEmpty) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewFilter = recyclerViewFilter;
        this.stateViewFlipper = stateViewFlipper;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.fragmentContainerViewEmpty = fragmentContainerViewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. Attaching is left to the addView below and the
        // caller's flag, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the failing view. For example,
        // if toolbar, recyclerViewFilter and stateViewFlipper resolve but swipeRefreshLayout does
        // not, id ends as R.id.swipeRefreshLayout and the last two views are not searched.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.recyclerViewFilter;
            RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFilter == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.recyclerView;
            // findChildViewById is generic, so the EmptyRecyclerView type comes from this
            // assignment. A view of another class under this id would throw ClassCastException
            // here rather than breaking out.
            EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.fragmentContainerViewEmpty;
            FragmentContainerView fragmentContainerViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerViewEmpty == null) break missingId;
            // All six lookups succeeded. The cast requires the root to be a LinearLayout.
            return new FragmentOrdersBinding((LinearLayout) rootView, toolbar, recyclerViewFilter, stateViewFlipper, swipeRefreshLayout, recyclerView, fragmentContainerViewEmpty);
        }
        // The id's resource name is looked up only on failure, to name the missing view in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
