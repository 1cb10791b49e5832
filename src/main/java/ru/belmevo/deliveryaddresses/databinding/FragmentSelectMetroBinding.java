/*
 * Gives typed access to the metro selection screen under a LinearLayout root: a toolbar, a search
 * field, and a state flipper around a list with its empty view. inflate builds the layout
 * detached, attaches it only on request and passes it to bind. bind finds each view by id in a
 * fixed order and stops with a NullPointerException naming the first id it cannot find. Because
 * the toolbar is checked first, a missing toolbar is the one reported even when later views are
 * absent as well.
 */
package ru.belmevo.deliveryaddresses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

/** Binding for res/layout/fragment_select_metro.xml. */
public final class FragmentSelectMetroBinding implements ViewBinding {

    /**
     * Private root, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final EmptyView emptyView;

    /**
     * bind is the only caller, so every field is non-null once built.
     */
    private FragmentSelectMetroBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchView = searchView;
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
    public static FragmentSelectMetroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the parent's layout params without adding the view; a true
        // flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_metro, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentSelectMetroBinding bind(@NonNull View rootView) {
        // A null root is reported under the name rootView before any lookup runs.
        if (rootView == null) throw new NullPointerException("rootView");
        // Each cast assumes the view's class in the layout; a view with the right id but another
        // type throws ClassCastException rather than the missing-view error.
        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        SearchView searchView = (SearchView) rootView.findViewById(R.id.searchView);
        if (searchView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchView));
        StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipper);
        if (stateViewFlipper == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stateViewFlipper));
        EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
        if (emptyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyView));
        // The layout root itself must be a LinearLayout for this cast.
        return new FragmentSelectMetroBinding((LinearLayout) rootView, toolbar, searchView, stateViewFlipper, recyclerView, emptyView);
    }
}
