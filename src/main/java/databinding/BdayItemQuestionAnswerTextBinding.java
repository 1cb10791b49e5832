/*
 * Wraps an inflated answer card so callers reach its text view through a typed field instead of
 * repeated lookups; bind is the only way to build it, because the constructor is private.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_item_question_answer_text.xml (an offered text answer). */
public final class BdayItemQuestionAnswerTextBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView textViewQuestionAnswer;

    private BdayItemQuestionAnswerTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewQuestionAnswer) {
        this.rootView = rootView;
        this.textViewQuestionAnswer = textViewQuestionAnswer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayItemQuestionAnswerTextBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException unless the passed view is a MaterialCardView,
        // and the text view is then looked up by id under that root with findViewById, which also
        // checks the root itself.
        return new BdayItemQuestionAnswerTextBinding((MaterialCardView) rootView,
                rootView.findViewById(R.id.textViewQuestionAnswer));
    }
}
