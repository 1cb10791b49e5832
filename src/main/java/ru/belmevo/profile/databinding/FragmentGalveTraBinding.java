/*
 * Holds a LinearLayout root and six required children: a toolbar, a LinearLayout with id
 * constraintLayoutPeriod, a TextView for the selected period, a StateViewFlipper, an
 * EmptyRecyclerView and an EmptyView. Instances are created only through bind, on a tree the
 * caller has already inflated. bind resolves each id in order, throws through the missing helper
 * at the first absent one, and then hands all the views to the private constructor.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for R.layout.fragment_bonus_history: the bonus history: the period, the operations or the empty state. */
public final class FragmentGalveTraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The lookup assigns to a LinearLayout, so the view under this id must be a LinearLayout,
     * whatever the id name suggests, or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayoutPeriod;

    @NonNull
    public final TextView textViewSelectedPeriod;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * Typed as EmptyRecyclerView rather than RecyclerView, so a plain RecyclerView under this id
     * fails the assignment in bind.
     */
    @NonNull
    public final EmptyRecyclerView recyclerView;

    /**
     * Required like every other child; bind does not allow it to be absent.
     */
    @NonNull
    public final EmptyView emptyView;

    private FragmentGalveTraBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout constraintLayoutPeriod, @NonNull TextView textViewSelectedPeriod, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.constraintLayoutPeriod = constraintLayoutPeriod;
        this.textViewSelectedPeriod = textViewSelectedPeriod;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalveTraBinding bind(@NonNull View rootView) {
        // id is reused across the lookups, so when a check fails it holds exactly the id passed to
        // missing.
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missing(rootView, id);
        id = R.id.constraintLayoutPeriod;
        LinearLayout constraintLayoutPeriod = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutPeriod == null) throw missing(rootView, id);
        id = R.id.textViewSelectedPeriod;
        TextView textViewSelectedPeriod = ViewBindings.findChildViewById(rootView, id);
        if (textViewSelectedPeriod == null) throw missing(rootView, id);
        id = R.id.stateViewFlipper;
        StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
        if (stateViewFlipper == null) throw missing(rootView, id);
        id = R.id.recyclerView;
        EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) throw missing(rootView, id);
        id = R.id.emptyView;
        EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) throw missing(rootView, id);
        // The root is cast only after all six children have been found, so a wrong root class
        // surfaces as ClassCastException, not as a missing-view error.
        return new FragmentGalveTraBinding((LinearLayout) rootView, toolbar, constraintLayoutPeriod, textViewSelectedPeriod, stateViewFlipper, recyclerView, emptyView);
    }

    /**
     * Only builds the exception; each caller throws it. For an absent emptyView, the message ends
     * with a resource name of the form package:id/emptyView.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
