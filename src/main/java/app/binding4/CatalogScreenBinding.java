/*
 * Collects the views of a screen built on a CoordinatorLayout: an AppBarLayout with a
 * CollapsingToolbarLayout, two MaterialToolbars, a LockableNestedScrollView, a StateViewFlipper, a
 * FragmentContainerView and two included sub-layouts held as their own bindings. The static bind
 * method is the entry point: it looks each view up under the given root, builds the two nested
 * bindings from the included sub-layout roots, and passes everything to the constructor in field
 * order. Code that needs a view inside an included block goes through contentBinding or
 * includedBinding, not through this class's own fields.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import kz.belmevo.android.app.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.catalog.presentation.views.LockableNestedScrollView;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class CatalogScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Binding for the included block whose root carries R.id.contentBinding; that block's list,
     * switch and divider are reached through this object.
     */
    @NonNull
    public final SettingsListBinding contentBinding;

    /**
     * Filled from the view with id fragmentContainerViewEmpty, not from an id matching the field
     * name.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Built by DualListBinding.bind from the view with id includedBinding.
     */
    @NonNull
    public final DualListBinding includedBinding;

    @NonNull
    public final LockableNestedScrollView scrollView;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialToolbar secondaryToolbar;

    public CatalogScreenBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull AppBarLayout appBar,
                                @NonNull CollapsingToolbarLayout collapsingToolbar,
                                @NonNull SettingsListBinding contentBinding,
                                @NonNull FragmentContainerView fragmentContainer,
                                @NonNull DualListBinding includedBinding,
                                @NonNull LockableNestedScrollView scrollView,
                                @NonNull StateViewFlipper stateFlipper,
                                @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar secondaryToolbar) {
        this.root = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentBinding = contentBinding;
        this.fragmentContainer = fragmentContainer;
        this.includedBinding = includedBinding;
        this.scrollView = scrollView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.secondaryToolbar = secondaryToolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /** Binds the comparison screen (fragment_comparison): the two nested bindings are its included blocks. */
    @NonNull
    public static CatalogScreenBinding bind(@NonNull View rootView) {
        // The root must be a CoordinatorLayout, or the cast throws ClassCastException. Each lookup
        // result is passed straight to the constructor with no null check, so the layout has to
        // contain every id used here. For the two included blocks, findViewById returns the
        // included root, and the nested bind then works inside that root.
        return new CatalogScreenBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.appBar),
                rootView.findViewById(R.id.collapsingToolbar),
                SettingsListBinding.bind(rootView.findViewById(R.id.contentBinding)),
                rootView.findViewById(R.id.fragmentContainerViewEmpty),
                DualListBinding.bind(rootView.findViewById(R.id.includedBinding)),
                rootView.findViewById(R.id.scrollView),
                rootView.findViewById(R.id.stateFlipper),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.secondaryToolbar));
    }
}
