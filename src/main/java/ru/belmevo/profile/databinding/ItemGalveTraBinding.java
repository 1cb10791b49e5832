/*
 * Holds the three required TextView children of a LinearLayout-rooted row: description, date and
 * amount. bind looks each one up by ID on an already inflated root and throws a
 * NullPointerException naming the first that is absent. Only then does it cast the root and build
 * the binding.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.item_bonus_history: a bonus history row: the description, the date, the amount. */
public final class ItemGalveTraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewAmount;

    private ItemGalveTraBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDescription, @NonNull TextView textViewDate, @NonNull TextView textViewAmount) {
        this.rootView = rootView;
        this.textViewDescription = textViewDescription;
        this.textViewDate = textViewDate;
        this.textViewAmount = textViewAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalveTraBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up so that missing reports the exact child that failed.
        // With the description present and the date absent, the message names R.id.textViewDate
        // and textViewAmount is never searched.
        int id;
        id = R.id.textViewDescription;
        TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
        if (textViewDescription == null) throw missing(rootView, id);
        id = R.id.textViewDate;
        TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
        if (textViewDate == null) throw missing(rootView, id);
        id = R.id.textViewAmount;
        TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
        if (textViewAmount == null) throw missing(rootView, id);
        return new ItemGalveTraBinding((LinearLayout) rootView, textViewDescription, textViewDate, textViewAmount);
    }

    /**
     * Returns the exception rather than throwing it; the caller's throw ends bind at the first
     * gap.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
