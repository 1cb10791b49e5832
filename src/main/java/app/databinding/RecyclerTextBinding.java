/*
 * Holds a ConstraintLayout container, a RecyclerView and a text under a root typed only as View.
 * The constructor stores them, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView text;

    public RecyclerTextBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
            @NonNull RecyclerView recycler, @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.recycler = recycler;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
