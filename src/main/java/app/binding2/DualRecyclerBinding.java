/*
 * Holds references to two RecyclerViews, fixed by the constructor, and names the first of them as
 * the layout's root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;

    public DualRecyclerBinding(@NonNull RecyclerView firstRecycler,
                               @NonNull RecyclerView secondRecycler) {
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstRecycler;
    }
}
