/*
 * Wraps the start screen, whose layout root is itself a StateViewFlipper, and exposes it both
 * through getRoot and as viewFlipper; no child views are looked up.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_start.xml. */
public final class BdayFragmentStartBinding implements ViewBinding {

    @NonNull
    private final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper rootView;
    @NonNull
    public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper viewFlipper;

    private BdayFragmentStartBinding(@NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper rootView) {
        this.rootView = rootView;
        // Same object as rootView, so no lookup is needed.
        this.viewFlipper = rootView;
    }

    @Override
    @NonNull
    public ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentStartBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a StateViewFlipper.
        return new BdayFragmentStartBinding((ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper) rootView);
    }
}
