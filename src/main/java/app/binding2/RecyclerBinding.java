/*
 * Wraps a single RecyclerView, stored from the constructor's first argument, which getRoot also
 * returns as the layout's root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.recyclerView = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return recyclerView;
    }
}
