/*
 * Binds the onboarding screen's LinearLayout root, its toolbar and the StatefulMaterialButton
 * buttonBegin. bind casts the root, finds the two children by id and passes them to the private
 * constructor. getRoot returns the same root.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/fragment_tracker_on_boarding.xml (the tracker's onboarding): toolbar and the begin button. */
public final class FragmentTrackerOnBoardingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StatefulMaterialButton buttonBegin;

    private FragmentTrackerOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull StatefulMaterialButton buttonBegin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonBegin = buttonBegin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast is the first argument evaluated, so a root that is not a LinearLayout throws
     * ClassCastException before any lookup.
     */
    @NonNull
    public static FragmentTrackerOnBoardingBinding bind(@NonNull View rootView) {
        return new FragmentTrackerOnBoardingBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.buttonBegin));
    }
}
