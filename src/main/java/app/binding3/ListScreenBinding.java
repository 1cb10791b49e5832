/*
 * Binds a list screen whose root is a SwipeRefreshLayout. It holds an app bar, a nested
 * ListContentBinding, a CoordinatorLayout, an EmptyView, a NestedScrollView, an EmptyRecyclerView,
 * a second SwipeRefreshLayout reference and a toolbar. The constructor stores the root in
 * swipeRefresh and the rest in matching fields. QuickStartGuideBinding keeps one of these as
 * guideBinding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A nested binding stored whole; its views are reached through it.
     */
    @NonNull
    public final ListContentBinding contentBinding;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    /**
     * Given separately from root although both are SwipeRefreshLayout. The constructor does not
     * compare them, so they may be the same object or two different ones.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * root and refreshLayout share a type, so their order is not checked by the compiler.
     */
    public ListScreenBinding(
            @NonNull SwipeRefreshLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull ListContentBinding contentBinding,
            @NonNull CoordinatorLayout coordinator,
            @NonNull EmptyView emptyView,
            @NonNull NestedScrollView scrollView,
            @NonNull EmptyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MaterialToolbar toolbar
    ) {
        // The root argument goes into swipeRefresh, not into a field called root.
        this.swipeRefresh = root;
        this.appBar = appBar;
        this.contentBinding = contentBinding;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns swipeRefresh, the root, rather than refreshLayout.
        return this.swipeRefresh;
    }
}
