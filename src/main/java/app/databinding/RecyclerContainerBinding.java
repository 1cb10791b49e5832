/*
 * Inflates a layout holding a RecyclerView directly into a caller's ViewGroup and binds that
 * recycler. The caller's parent serves as the root, so getRoot returns the same ViewGroup that was
 * passed to inflate.
 */
package app.databinding;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView recycler;

    public RecyclerContainerBinding(@NonNull View rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** An obtain point's line pictures (OrderingProductsListView): inflated into the view itself. */
    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachment places the layout's views inside parent and creates no
        // separate root; the return value is not kept.
        inflater.inflate(R.layout.view_ordering_products_list, parent);
        // If no view with this ID exists below parent, the NullPointerException names it through
        // its resource name. A match of another class fails with ClassCastException at this
        // assignment.
        RecyclerView recycler = ViewBindings.findChildViewById(parent, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.recycler)));
        }
        return new RecyclerContainerBinding(parent, recycler);
    }
}
