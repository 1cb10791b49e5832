/*
 * Holds two RecyclerViews: one is the layout root, and the other is kept as secondRecyclerView.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Both arguments are RecyclerViews, so their order alone decides which one getRoot returns.
     */
    public RecyclerPairBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView secondRecyclerView) {
        this.root = rootView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
