/*
 * Holds a ConstraintLayout container, an image and a RecyclerView under a root typed only as View.
 * The constructor stores each reference, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * The container is a separate field from rootView; nothing here says whether the two are the
     * same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    public RecyclerHeaderBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView image, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
