/*
 * Gives typed access to one onboarding page: title and description texts, a rules checkbox with
 * its text, and a participate button. bind casts the inflated root to LinearLayout and the
 * constructor finds each view by id beneath it into a final field.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_on_boarding_page.xml. */
public final class BdayFragmentOnBoardingPageBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView textViewDescription;
    @NonNull
    public final android.widget.CheckBox checkboxRules;
    @NonNull
    public final android.widget.TextView textViewRules;
    @NonNull
    public final ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton buttonParticipate;

    private BdayFragmentOnBoardingPageBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        // Each findViewById returns null if the layout lacks the id, so the @NonNull marks depend
        // on the layout keeping every one.
        this.textViewTitle = rootView.findViewById(R.id.textViewTitle);
        this.textViewDescription = rootView.findViewById(R.id.textViewDescription);
        this.checkboxRules = rootView.findViewById(R.id.checkboxRules);
        this.textViewRules = rootView.findViewById(R.id.textViewRules);
        this.buttonParticipate = rootView.findViewById(R.id.buttonParticipate);
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentOnBoardingPageBinding bind(@NonNull View rootView) {
        // A root of another type throws ClassCastException.
        return new BdayFragmentOnBoardingPageBinding((android.widget.LinearLayout) rootView);
    }
}
