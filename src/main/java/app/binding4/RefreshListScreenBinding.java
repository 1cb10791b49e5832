/*
 * Holds the views of a CoordinatorLayout screen with a MaterialToolbar, a SwipeRefreshLayout, a
 * StateViewFlipper and a RecyclerView. There is no lookup code here; the constructor takes each
 * view already found, in field order, and getRoot returns the coordinator.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class RefreshListScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Each parameter has its own type, so a misplaced argument is a compile error rather than a
     * silent swap.
     */
    public RefreshListScreenBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull StateViewFlipper stateFlipper,
                                    @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.stateFlipper = stateFlipper;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
