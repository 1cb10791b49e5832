/*
 * Binds the layout listing items excluded from instalments: an app bar with a toolbar, and a state
 * flipper around a recycler view, all under a CoordinatorLayout root. Both inflate overloads end
 * in bind. bind resolves the four views by id in order and hands them to the private constructor.
 * Fields are final, so each instance stays tied to the tree it was bound to.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** The cart lines that can't be bought in instalments: app bar with toolbar, and the list in a state flipper. */
public final class FragmentNotInstallmentProductsBinding implements ViewBinding {
    /**
     * Private. getRoot returns it as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * The list lives inside stateViewFlipper in the layout's purpose. Here it is just one more
     * required child found by id.
     */
    @NonNull
    public final RecyclerView recyclerViewInstallmentProducts;

    /**
     * Private, so every instance comes through bind with all views already checked for null.
     */
    private FragmentNotInstallmentProductsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewInstallmentProducts) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewInstallmentProducts = recyclerViewInstallmentProducts;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotInstallmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root's layout params from XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotInstallmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params. Attaching is done below, and with
        // attachToParent true a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_not_installment_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotInstallmentProductsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the error path can report which one failed.
        int id;
        // A failed check breaks out of this labelled block. A full match returns from inside it.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.recyclerViewInstallmentProducts;
            RecyclerView recyclerViewInstallmentProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInstallmentProducts == null) break missingId;
            // The cast requires a CoordinatorLayout root, or ClassCastException is thrown here.
            return new FragmentNotInstallmentProductsBinding((CoordinatorLayout) rootView, appBar, toolbar, stateViewFlipper, recyclerViewInstallmentProducts);
        }
        // Example: if recyclerViewInstallmentProducts is absent, the first three views were found,
        // then id was set to that view's id, and getResourceName turns it into a
        // package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. Lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
