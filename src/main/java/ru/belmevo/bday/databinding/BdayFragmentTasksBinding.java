/*
 * Gives typed access to a tasks page whose root is itself a StateViewFlipper containing a list and
 * an empty-state scroll view. bind casts the root twice, for rootView and stateViewFlipper, finds
 * the two children by id and passes all four to a constructor that only stores them.
 */
package ru.belmevo.bday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import androidx.core.widget.NestedScrollView;

/** Binding for res/layout/bday_fragment_tasks.xml. */
public final class BdayFragmentTasksBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;
    /**
     * Same object as rootView.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final EmptyRecyclerView recyclerViewTasks;
    @NonNull
    public final NestedScrollView nestedScrollViewEmptyTasks;

    private BdayFragmentTasksBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerViewTasks, @NonNull NestedScrollView nestedScrollViewEmptyTasks) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewTasks = recyclerViewTasks;
        this.nestedScrollViewEmptyTasks = nestedScrollViewEmptyTasks;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentTasksBinding bind(@NonNull View rootView) {
        // A root of another type throws ClassCastException; a missing child id leaves its field
        // null despite @NonNull.
        return new BdayFragmentTasksBinding((StateViewFlipper) rootView, (StateViewFlipper) rootView, rootView.findViewById(R.id.recyclerViewTasks), rootView.findViewById(R.id.nestedScrollViewEmptyTasks));
    }
}
