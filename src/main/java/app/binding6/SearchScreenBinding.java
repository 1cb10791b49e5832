/*
 * Collects the views of a search screen under a CoordinatorLayout root: a SearchView, a
 * StateViewFlipper, a list with its empty view, and a toolbar. The constructor only stores the six
 * references, and getRoot returns the coordinator. The binding holds no search state of its own.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final StateViewFlipper flipper;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CoordinatorLayout root;

    /**
     * The coordinator comes first. EmptyView and EmptyRecyclerView arrive as separate arguments,
     * and this class only keeps both without linking one to the other.
     */
    public SearchScreenBinding(@NonNull CoordinatorLayout rootLayout, @NonNull EmptyView emptyView,
                               @NonNull EmptyRecyclerView recyclerView, @NonNull SearchView searchView,
                               @NonNull StateViewFlipper flipper, @NonNull MaterialToolbar toolbar) {
        this.root = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.flipper = flipper;
        this.toolbar = toolbar;
    }

    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
