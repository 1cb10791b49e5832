/*
 * Binds a FrameLayout root to the StateViewFlipper found beneath it by id. bind runs one checked
 * lookup, throws the NullPointerException that missing builds when the flipper is absent, and
 * otherwise returns the holder with both references.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * The state flipper block of fragment_ui_kit_sample.xml (its error state shown on demand).
 */
public final class UiKitSampleViewFlipperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper viewFlipper;

    private UiKitSampleViewFlipperBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiKitSampleViewFlipperBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.viewFlipper;
        // The search covers descendants only; a match of another class fails the cast to
        // StateViewFlipper.
        StateViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
        // Throwing here keeps the public field from ever holding null.
        if (viewFlipper == null) throw missing(rootView, id);

        // The root argument must itself be a FrameLayout.
        return new UiKitSampleViewFlipperBinding((FrameLayout) rootView, viewFlipper);
    }

    /**
     * The message names the absent id by resource name rather than by number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
