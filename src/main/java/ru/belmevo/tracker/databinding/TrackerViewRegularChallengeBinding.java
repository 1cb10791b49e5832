/*
 * Gives typed access to the regular challenge block. It holds a today title, a LinearLayout named
 * linearLayoutDaily, the current and target step texts, a MaterialButton for zero-steps
 * information and the nested character block. bind casts the root to LinearLayout and resolves
 * each child by id once. The character is bound through TrackerViewCharacterBinding.bind, so this
 * one call also prepares the character's views.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_view_regular_challenge.xml (today's steps against the target, with the character). */
public final class TrackerViewRegularChallengeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewTodayTitle;
    @NonNull
    public final LinearLayout linearLayoutDaily;
    /**
     * Current and target steps are separate TextViews, so either can be changed without touching
     * the other.
     */
    @NonNull
    public final TextView textViewCurrentSteps;
    @NonNull
    public final TextView textViewTargetSteps;
    /**
     * Kept only as a reference; this class attaches no click listener.
     */
    @NonNull
    public final MaterialButton buttonZeroStepsInfo;
    /**
     * A nested binding: the character's views are reached as
     * viewTrackerCharacter.lottieViewCharacter and so on.
     */
    @NonNull
    public final TrackerViewCharacterBinding viewTrackerCharacter;

    private TrackerViewRegularChallengeBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTodayTitle, @NonNull LinearLayout linearLayoutDaily, @NonNull TextView textViewCurrentSteps, @NonNull TextView textViewTargetSteps, @NonNull MaterialButton buttonZeroStepsInfo, @NonNull TrackerViewCharacterBinding viewTrackerCharacter) {
        this.rootView = rootView;
        this.textViewTodayTitle = textViewTodayTitle;
        this.linearLayoutDaily = linearLayoutDaily;
        this.textViewCurrentSteps = textViewCurrentSteps;
        this.textViewTargetSteps = textViewTargetSteps;
        this.buttonZeroStepsInfo = buttonZeroStepsInfo;
        this.viewTrackerCharacter = viewTrackerCharacter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerViewRegularChallengeBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException. The character
        // binding is built before the constructor runs, as the last argument.
        return new TrackerViewRegularChallengeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewTodayTitle),
                rootView.findViewById(R.id.linearLayoutDaily),
                rootView.findViewById(R.id.textViewCurrentSteps),
                rootView.findViewById(R.id.textViewTargetSteps),
                rootView.findViewById(R.id.buttonZeroStepsInfo),
                TrackerViewCharacterBinding.bind(rootView.findViewById(R.id.viewTrackerCharacter)));
    }
}
