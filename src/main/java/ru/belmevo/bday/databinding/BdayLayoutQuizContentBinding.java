/*
 * Gives typed access to one quiz question: a scroll view, info and title texts, an image, an
 * answer list, a text answer field and a next-or-result button, all under a FrameLayout root. bind
 * does every lookup itself and passes the nine views to a constructor that only assigns them, in
 * parameter order. The quiz screen's binding creates one instance from its view with id content.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_layout_quiz_content.xml (a quiz question). */
public final class BdayLayoutQuizContentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView textViewQuestionInfo;
    @NonNull
    public final TextView textViewQuestionTitle;
    @NonNull
    public final ImageView imageViewQuestion;
    @NonNull
    public final RecyclerView recyclerViewQuestionAnswers;
    @NonNull
    public final TextInputLayout textInputQuestionAnswer;
    @NonNull
    public final TextInputEditText editTextQuestionAnswer;
    @NonNull
    public final MaterialButton buttonNextQuestionOrCheckResult;

    private BdayLayoutQuizContentBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textViewQuestionInfo, @NonNull TextView textViewQuestionTitle, @NonNull ImageView imageViewQuestion, @NonNull RecyclerView recyclerViewQuestionAnswers, @NonNull TextInputLayout textInputQuestionAnswer, @NonNull TextInputEditText editTextQuestionAnswer, @NonNull MaterialButton buttonNextQuestionOrCheckResult) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.textViewQuestionInfo = textViewQuestionInfo;
        this.textViewQuestionTitle = textViewQuestionTitle;
        this.imageViewQuestion = imageViewQuestion;
        this.recyclerViewQuestionAnswers = recyclerViewQuestionAnswers;
        this.textInputQuestionAnswer = textInputQuestionAnswer;
        this.editTextQuestionAnswer = editTextQuestionAnswer;
        this.buttonNextQuestionOrCheckResult = buttonNextQuestionOrCheckResult;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayLayoutQuizContentBinding bind(@NonNull View rootView) {
        // Arguments evaluate left to right, so the root cast fails first for a root that is not a
        // FrameLayout; each later result is cast to its parameter type, so an id that names a view
        // of another type, for instance an ImageView under recyclerViewQuestionAnswers, throws
        // ClassCastException here.
        return new BdayLayoutQuizContentBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.nestedScrollView),
                rootView.findViewById(R.id.textViewQuestionInfo),
                rootView.findViewById(R.id.textViewQuestionTitle),
                rootView.findViewById(R.id.imageViewQuestion),
                rootView.findViewById(R.id.recyclerViewQuestionAnswers),
                rootView.findViewById(R.id.textInputQuestionAnswer),
                rootView.findViewById(R.id.editTextQuestionAnswer),
                rootView.findViewById(R.id.buttonNextQuestionOrCheckResult));
    }
}
