/*
 * Wraps a recommended-products group under a ConstraintLayout root: a title, a show-all button and
 * a product list. Only bind exists, so the layout must be inflated elsewhere before its root is
 * passed in.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/view_external_rec_group.xml (a group of recommended products inside another list). */
public final class ViewExternalRecGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final Button buttonAll;
    @NonNull
    public final RecyclerView recyclerViewProducts;

    private ViewExternalRecGroupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textViewTitle,
            @NonNull Button buttonAll, @NonNull RecyclerView recyclerViewProducts) {
        // The root itself is stored here and is also the value getRoot returns.
        this.constraintLayout = constraintLayout;
        this.textViewTitle = textViewTitle;
        this.buttonAll = buttonAll;
        this.recyclerViewProducts = recyclerViewProducts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }

    @NonNull
    public static ViewExternalRecGroupBinding bind(@NonNull View rootView) {
        // Uses plain findViewById for each child and passes the results straight to the
        // constructor. The root is cast to ConstraintLayout, which throws ClassCastException for
        // any other view type.
        return new ViewExternalRecGroupBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.buttonAll), rootView.findViewById(R.id.recyclerViewProducts));
    }
}
