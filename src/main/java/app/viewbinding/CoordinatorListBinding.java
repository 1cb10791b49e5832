/*
 * Holds a coordinator layout root with a list and a toolbar inside it, each fixed at construction.
 * getRoot returns the coordinator layout, so hosts attach the whole tree through it.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root CoordinatorLayout with a RecyclerView and a MaterialToolbar.
 */
public final class CoordinatorListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * No argument is checked, so any null passed in despite the annotations shows up only when
     * that field is used.
     */
    public CoordinatorListBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull RecyclerView recyclerList,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
