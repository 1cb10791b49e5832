/*
 * Binds the questions block's count text and its ask button. inflate creates the layout and passes
 * its root to bind; bind can also be used on an existing view. bind returns a binding only after
 * both views are found, and otherwise throws, naming the first missing one.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of view_product_questions.xml (merged into the product card's questions block): the count of questions and "ask a question".
 */
public final class ViewProductQuestionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewQuestionsCount;

    @NonNull
    public final Button buttonAskQuestion;

    /**
     * Private, so the only way to build one is through bind's checked lookups.
     */
    private ViewProductQuestionsBinding(@NonNull View rootView, @NonNull TextView textViewQuestionsCount, @NonNull Button buttonAskQuestion) {
        this.rootView = rootView;
        this.textViewQuestionsCount = textViewQuestionsCount;
        this.buttonAskQuestion = buttonAskQuestion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false here lets the parent supply layout params without adding
        // the view yet. It is added by hand below only on request, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_product_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProductQuestionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The count text is looked up first, so if both views are missing the message names
            // textViewQuestionsCount.
            id = R.id.textViewQuestionsCount;
            TextView textViewQuestionsCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuestionsCount == null) {
                break missingId;
            }
            id = R.id.buttonAskQuestion;
            Button buttonAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (buttonAskQuestion == null) {
                break missingId;
            }
            return new ViewProductQuestionsBinding((View) rootView, textViewQuestionsCount, buttonAskQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
