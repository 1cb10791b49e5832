/*
 * Gives typed access to fragment_potential_bonuses, a LinearLayout holding a close ImageView and a
 * RecyclerView. Both inflate overloads lead to bind. bind finds the two views in order and either
 * wraps them or throws a NullPointerException naming the first one missing.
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
import kz.belmevo.android.app.R;

/** The potential bonuses sheet: its close icon and the list of bonus promos. */
public final class FragmentPotentialBonusesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final RecyclerView recyclerViewBonuses;

    private FragmentPotentialBonusesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewBonuses) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.recyclerViewBonuses = recyclerViewBonuses;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPotentialBonusesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPotentialBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. The caller's flag decides addView
        // below, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_potential_bonuses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPotentialBonusesBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup. For example, with the close icon found but
        // recyclerViewBonuses missing, id is R.id.recyclerViewBonuses.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.recyclerViewBonuses;
            RecyclerView recyclerViewBonuses = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBonuses == null) break missingId;
            // Reached only when both lookups succeed. The root must be a LinearLayout.
            return new FragmentPotentialBonusesBinding((LinearLayout) rootView, imageViewClose, recyclerViewBonuses);
        }
        // The id's resource name makes the exception name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
