/*
 * Gives typed access to fragment_ordering_product_list, a LinearLayout holding an AppBarLayout, a
 * MaterialToolbar, a close ImageView and the products RecyclerView. Inflation runs through the
 * three-argument inflate and then bind. bind checks the four ids in a fixed order starting with
 * appBarLayout, throws a NullPointerException for the first one missing, and otherwise wraps the
 * root and the found views.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** The new checkout's product list sheet (OrderingProductListDialogFragment): the title bar with close, and the lines. */
public final class FragmentOrderingProductListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final RecyclerView recyclerViewProducts;

    private FragmentOrderingProductListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewProducts) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.imageViewClose = imageViewClose;
        this.recyclerViewProducts = recyclerViewProducts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderingProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached and without a parent, leaving the root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderingProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it never attaches the root. Attaching happens below only on
        // the caller's flag, and a true flag with a null parent fails in addView.
        View root = inflater.inflate(R.layout.fragment_ordering_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderingProductListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If the toolbar is missing, the block is left with id
        // equal to R.id.toolbar, and imageViewClose and recyclerViewProducts are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.recyclerViewProducts;
            RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProducts == null) break missingId;
            // Every lookup found its view. The root must be a LinearLayout for the cast to
            // succeed.
            return new FragmentOrderingProductListBinding((LinearLayout) rootView, appBarLayout, toolbar, imageViewClose, recyclerViewProducts);
        }
        // The resource name of the failing id goes into the message, so the error names the
        // missing view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
