/*
 * Binds a screen whose root is a SwipeRefreshLayout and keeps references to an app bar, a search
 * view, a state flipper and two lists. A second SwipeRefreshLayout is stored in
 * swipeRefreshLayout2 alongside the root, so the binding holds two refresh layouts, and getRoot
 * returns the first one passed in. All seven references are final and set in the constructor.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchRefreshBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout2;

    /**
     * list and secondList are both RecyclerView, and the two refresh layouts also share a type, so
     * swapping either pair still compiles and binds the wrong view to each field.
     */
    public SearchRefreshBinding(
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull RecyclerView list,
            @NonNull RecyclerView secondList,
            @NonNull SearchView searchView,
            @NonNull StateViewFlipper stateViewFlipper,
            @NonNull SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = swipeRefreshLayout;
        this.appBarLayout = appBarLayout;
        this.list = list;
        this.secondList = secondList;
        this.searchView = searchView;
        this.stateViewFlipper = stateViewFlipper;
        this.swipeRefreshLayout2 = swipeRefreshLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
