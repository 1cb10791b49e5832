/*
 * Wraps an inflated commercial offers layout. bind finds the secondRecycler list under the
 * LinearLayout root and keeps both, so callers reach the list through the field and the whole
 * sheet through getRoot.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.bottom_dialog_commercial_offers: the list of commercial offer topics. */
public final class BottomDialogCommercialOffersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView secondRecycler;

    private BottomDialogCommercialOffersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView secondRecycler) {
        this.rootView = rootView;
        this.secondRecycler = secondRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogCommercialOffersBinding bind(@NonNull View rootView) {
        int id = R.id.secondRecycler;
        // findChildViewById checks the root's children and their descendants, not the root itself.
        RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
        if (secondRecycler == null) {
            // The message names the view by its resource name, such as the package-qualified
            // id/secondRecycler, rather than by the bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BottomDialogCommercialOffersBinding((LinearLayout) rootView, secondRecycler);
    }
}
