/*
 * Holds typed references to the views of a quiz result content: a scrolling root with five text
 * views, a rewards view and a button. bind() looks each child up by id once under the given root
 * and passes them to the private constructor, which only stores them. The root must already be
 * inflated from the matching layout and must be a NestedScrollView, because bind() casts it.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import ru.belmevo.game.presentation.rewards.RewardsView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_layout_quiz_result_content.xml (a quiz result content). */
public final class BdayLayoutQuizResultContentBinding implements ViewBinding {

    /**
     * The layout's root, kept private and exposed through getRoot() with its NestedScrollView
     * type.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView textViewQuizResultTitle;
    @NonNull
    public final TextView textViewQuizResultQuestionsInfo;
    @NonNull
    public final TextView textViewSurveyResult;
    @NonNull
    public final TextView textViewQuizResultMessage;
    @NonNull
    public final TextView textViewQuizResultRewardsTitle;
    @NonNull
    public final RewardsView rewardsViewQuizResult;
    @NonNull
    public final MaterialButton buttonToTasks;

    /**
     * Only bind() calls this. It stores the views exactly as given, so if a lookup finds no view
     * for an id, that field holds null.
     */
    private BdayLayoutQuizResultContentBinding(@NonNull NestedScrollView rootView, @NonNull TextView textViewQuizResultTitle, @NonNull TextView textViewQuizResultQuestionsInfo, @NonNull TextView textViewSurveyResult, @NonNull TextView textViewQuizResultMessage, @NonNull TextView textViewQuizResultRewardsTitle, @NonNull RewardsView rewardsViewQuizResult, @NonNull MaterialButton buttonToTasks) {
        this.rootView = rootView;
        this.textViewQuizResultTitle = textViewQuizResultTitle;
        this.textViewQuizResultQuestionsInfo = textViewQuizResultQuestionsInfo;
        this.textViewSurveyResult = textViewSurveyResult;
        this.textViewQuizResultMessage = textViewQuizResultMessage;
        this.textViewQuizResultRewardsTitle = textViewQuizResultRewardsTitle;
        this.rewardsViewQuizResult = rewardsViewQuizResult;
        this.buttonToTasks = buttonToTasks;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The root is cast first, so a root of another type throws ClassCastException before any
     * lookup. The other arguments come from findViewById on that same root, in the constructor's
     * parameter order.
     */
    @NonNull
    public static BdayLayoutQuizResultContentBinding bind(@NonNull View rootView) {
        return new BdayLayoutQuizResultContentBinding((NestedScrollView) rootView,
                rootView.findViewById(R.id.textViewQuizResultTitle),
                rootView.findViewById(R.id.textViewQuizResultQuestionsInfo),
                rootView.findViewById(R.id.textViewSurveyResult),
                rootView.findViewById(R.id.textViewQuizResultMessage),
                rootView.findViewById(R.id.textViewQuizResultRewardsTitle),
                rootView.findViewById(R.id.rewardsViewQuizResult),
                rootView.findViewById(R.id.buttonToTasks));
    }
}
