/*
 * Finds the single list of product sets inside an already inflated host view and returns a binding
 * that holds it. Only bind is available, so the host must already contain the layout's views
 * before this is called.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Views of view_product_product_set.xml (a merge layout inflated into ProductProductSetView): the list of the card's product sets.
 */
public final class ViewProductProductSetBinding implements ViewBinding {
    /**
     * The host view passed to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private ViewProductProductSetBinding(@NonNull android.view.View rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductProductSetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so a missing list always produces the exception naming
            // R.id.recyclerView.
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ViewProductProductSetBinding((android.view.View) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
