/*
 * Wraps one text-answer card, exposing the card as root and its single caption view.
 */
package ru.belmevo.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/game_item_question_answer_text.xml (an offered text answer). */
public final class GameItemQuestionAnswerTextBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView textViewQuestionAnswer;

    private GameItemQuestionAnswerTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewQuestionAnswer) {
        this.rootView = rootView;
        this.textViewQuestionAnswer = textViewQuestionAnswer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemQuestionAnswerTextBinding bind(@NonNull View rootView) {
        // Pass the card itself, not a parent holding it, because the root is cast to
        // MaterialCardView. The caption is the descendant with id textViewQuestionAnswer, and it
        // must be a TextView.
        return new GameItemQuestionAnswerTextBinding((MaterialCardView) rootView,
                rootView.findViewById(R.id.textViewQuestionAnswer));
    }
}
