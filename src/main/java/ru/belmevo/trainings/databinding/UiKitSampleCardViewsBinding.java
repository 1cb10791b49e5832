/*
 * Binds a LinearLayout root to the selected card view found below it by id. bind looks the card up
 * once, throws the NullPointerException built by missing if it is absent, and otherwise builds the
 * holder.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * The card views block of fragment_ui_kit_sample.xml (a selected card sample).
 */
public final class UiKitSampleCardViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cartViewSelected;

    private UiKitSampleCardViewsBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cartViewSelected) {
        this.rootView = rootView;
        this.cartViewSelected = cartViewSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiKitSampleCardViewsBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.cartViewSelected;
        // ViewBindings.findChildViewById searches the root's children and their descendants, never
        // the root itself, so the card must sit below the LinearLayout.
        MaterialCardView cartViewSelected = ViewBindings.findChildViewById(rootView, id);
        if (cartViewSelected == null) throw missing(rootView, id);

        // The cast requires the root passed in to be a LinearLayout.
        return new UiKitSampleCardViewsBinding((LinearLayout) rootView, cartViewSelected);
    }

    /**
     * This builds the exception rather than throwing it; bind throws it, and the message ends with
     * the id's resource name in package:id/name form.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
