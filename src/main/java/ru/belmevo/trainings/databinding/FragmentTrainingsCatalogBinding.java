/*
 * Holds direct references to the catalog layout's views, so callers can reach the toolbar, the
 * quick-filter list, its cover view, the state flipper, the trainings list and the empty view
 * without repeated lookups. Only bind creates an instance: it takes an already inflated root and
 * looks up each child by id. The constructor stores the results in final fields, which stay tied
 * to that one tree.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for res/layout/fragment_trainings_catalog.xml (the trainings catalog: quick filters over the trainings). */
public final class FragmentTrainingsCatalogBinding implements ViewBinding {

    /**
     * Public, and the same object getRoot returns, so callers may use either.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerViewQuickFilters;
    @NonNull
    public final View viewQuickFilterCover;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final EmptyRecyclerView recyclerViewTrainings;
    @NonNull
    public final EmptyView emptyViewCatalog;

    private FragmentTrainingsCatalogBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView recyclerViewQuickFilters, @NonNull View viewQuickFilterCover,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerViewTrainings,
            @NonNull EmptyView emptyViewCatalog) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerViewQuickFilters = recyclerViewQuickFilters;
        this.viewQuickFilterCover = viewQuickFilterCover;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewTrainings = recyclerViewTrainings;
        this.emptyViewCatalog = emptyViewCatalog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTrainingsCatalogBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Each findViewById
        // result is cast to its parameter's type, so a view of another class under one of these
        // ids also throws. An absent id yields null, which is stored as is, so the layout must
        // contain every id for the fields to be set.
        return new FragmentTrainingsCatalogBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.recyclerViewQuickFilters), rootView.findViewById(R.id.viewQuickFilterCover),
                rootView.findViewById(R.id.stateViewFlipper), rootView.findViewById(R.id.recyclerViewTrainings),
                rootView.findViewById(R.id.emptyViewCatalog));
    }
}
