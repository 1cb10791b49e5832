/*
 * Holds the views of the my-predictions screen: an app bar, a count text with its container, a
 * filters list, the predictions list with its empty view, two state flippers and two toolbars. All
 * ten lookups happen in the constructor, from a FrameLayout root that bind() casts first. The two
 * StateViewFlipper fields and the two MaterialToolbar fields have separate ids, so code driving
 * the screen must pick the right one of each pair.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Views of res/layout/bets_fragment_my_bets.xml (my predictions: the count, the status filters and the list). */
public final class BetsFragmentMyBetsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EmptyView emptyViewBets;

    @NonNull
    public final LinearLayout linearLayoutBetsAmount;

    /**
     * This field is typed as EmptyRecyclerView, so the view with this id must be that class, while
     * recyclerViewFilters only needs to be a RecyclerView.
     */
    @NonNull
    public final EmptyRecyclerView recyclerViewBets;

    @NonNull
    public final RecyclerView recyclerViewFilters;

    @NonNull
    public final StateViewFlipper stateViewFlipperBets;

    @NonNull
    public final StateViewFlipper stateViewFlipperGlobal;

    @NonNull
    public final TextView textViewBetsAmount;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialToolbar toolbarLoading;

    /**
     * The fields are assigned in alphabetical order of their ids. The order has no effect, because
     * each lookup only reads from the root.
     */
    private BetsFragmentMyBetsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.appBarLayout = rootView.findViewById(R.id.appBarLayout);
        this.emptyViewBets = rootView.findViewById(R.id.emptyViewBets);
        this.linearLayoutBetsAmount = rootView.findViewById(R.id.linearLayoutBetsAmount);
        this.recyclerViewBets = rootView.findViewById(R.id.recyclerViewBets);
        this.recyclerViewFilters = rootView.findViewById(R.id.recyclerViewFilters);
        this.stateViewFlipperBets = rootView.findViewById(R.id.stateViewFlipperBets);
        this.stateViewFlipperGlobal = rootView.findViewById(R.id.stateViewFlipperGlobal);
        this.textViewBetsAmount = rootView.findViewById(R.id.textViewBetsAmount);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarLoading = rootView.findViewById(R.id.toolbarLoading);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsFragmentMyBetsBinding bind(@NonNull View rootView) {
        return new BetsFragmentMyBetsBinding((FrameLayout) rootView);
    }
}
