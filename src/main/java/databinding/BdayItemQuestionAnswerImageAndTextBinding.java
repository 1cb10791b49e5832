/*
 * Binds an answer card whose root is a MaterialCardView, and looks up its image and text by id.
 * There is no inflate method here, so the card must be inflated elsewhere and passed to bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_item_question_answer_image_and_text.xml (an offered picture answer). */
public final class BdayItemQuestionAnswerImageAndTextBinding implements ViewBinding {

    /**
     * The root is typed as the card, so getRoot can return MaterialCardView as a narrower override
     * of ViewBinding.getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView imageViewQuestionAnswer;
    @NonNull
    public final TextView textViewQuestionAnswer;

    private BdayItemQuestionAnswerImageAndTextBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageViewQuestionAnswer, @NonNull TextView textViewQuestionAnswer) {
        this.rootView = rootView;
        this.imageViewQuestionAnswer = imageViewQuestionAnswer;
        this.textViewQuestionAnswer = textViewQuestionAnswer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayItemQuestionAnswerImageAndTextBinding bind(@NonNull View rootView) {
        // rootView must be the card itself, or the cast throws ClassCastException. It must also
        // hold both ids, because the results of findViewById are stored without being checked.
        return new BdayItemQuestionAnswerImageAndTextBinding((MaterialCardView) rootView,
                rootView.findViewById(R.id.imageViewQuestionAnswer),
                rootView.findViewById(R.id.textViewQuestionAnswer));
    }
}
