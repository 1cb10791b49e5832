/*
 * Gathers the views of a CoordinatorLayout screen: a MaterialToolbar, a MaterialTextView title, a
 * SwipeRefreshLayout, a StateViewFlipper, a NestedScrollView, an EmptyRecyclerView and a
 * FragmentContainerView. The class has only a constructor and getRoot. Whoever builds it must find
 * every view beforehand and pass them in the constructor's order. The fields are final and stay
 * bound to those views for the binding's lifetime.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CollectionScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final EmptyRecyclerView emptyRecyclerView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Every parameter has a distinct type, so the compiler rejects a swapped argument; each view
     * is stored unchanged.
     */
    public CollectionScreenBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull FragmentContainerView fragmentContainer,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull EmptyRecyclerView emptyRecyclerView,
                                   @NonNull StateViewFlipper stateFlipper,
                                   @NonNull SwipeRefreshLayout refreshLayout,
                                   @NonNull MaterialTextView titleView, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
        this.emptyRecyclerView = emptyRecyclerView;
        this.stateFlipper = stateFlipper;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
