/*
 * Gives typed access to the views of fragment_ordering2, rooted at a CoordinatorLayout: the
 * toolbar, a StateViewFlipper, a RecyclerView and an OrderingFooterView. Inflation runs through
 * the three-argument inflate, which inflates the layout unattached, adds the root to the parent if
 * asked, and passes it to bind. bind looks up the four views in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming it. Otherwise it returns a binding
 * whose fields are all non-null.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.ordering.presentation.ordering.OrderingFooterView;

/** The new checkout (Ordering2Fragment): the toolbar, the receiver, obtain-point groups and privacy block in one list inside the state flipper, and the footer with the total and "make order". */
public final class FragmentOrdering2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final OrderingFooterView orderingFooterView;

    private FragmentOrdering2Binding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerView, @NonNull OrderingFooterView orderingFooterView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
        this.orderingFooterView = orderingFooterView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdering2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdering2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the root itself, while parent still
        // supplies layout params. The caller's attachToParent then decides whether addView runs,
        // and a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ordering2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdering2Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that failed. For
        // example, with toolbar and stateViewFlipper found but recyclerView absent, the block is
        // left while id is R.id.recyclerView, and orderingFooterView is never searched.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.orderingFooterView;
            OrderingFooterView orderingFooterView = ViewBindings.findChildViewById(rootView, id);
            if (orderingFooterView == null) break missingId;
            // All four lookups succeeded. The cast requires the inflated root to be a
            // CoordinatorLayout.
            return new FragmentOrdering2Binding((CoordinatorLayout) rootView, toolbar, stateViewFlipper, recyclerView, orderingFooterView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message reads like the id in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
