/*
 * Gives typed access to one page of the predictions onboarding: a title, a description, a rules
 * checkbox with its text and a participate button. bind() casts the root to LinearLayout, looks up
 * the five children by id and hands them to the private constructor, which stores them in the same
 * order.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/bets_fragment_onboarding_page.xml (a bets onboarding page; the last one has the rules and the button). */
public final class BetsFragmentOnboardingPageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final CheckBox checkboxRules;
    @NonNull
    public final TextView textViewRules;
    /**
     * The layout must declare StatefulMaterialButton for buttonParticipate, because bind() casts
     * the looked-up view to this type.
     */
    @NonNull
    public final StatefulMaterialButton buttonParticipate;

    private BetsFragmentOnboardingPageBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle,
            @NonNull TextView textViewDescription, @NonNull CheckBox checkboxRules, @NonNull TextView textViewRules,
            @NonNull StatefulMaterialButton buttonParticipate) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.checkboxRules = checkboxRules;
        this.textViewRules = textViewRules;
        this.buttonParticipate = buttonParticipate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsFragmentOnboardingPageBinding bind(@NonNull View rootView) {
        // Three of these arguments are TextViews: the title, the description and, after the
        // checkbox, the rules. Keep this order in step with the constructor, because a swap still
        // compiles.
        return new BetsFragmentOnboardingPageBinding((LinearLayout) rootView, rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.textViewDescription), rootView.findViewById(R.id.checkboxRules),
                rootView.findViewById(R.id.textViewRules), rootView.findViewById(R.id.buttonParticipate));
    }
}
