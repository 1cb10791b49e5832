/*
 * Gives typed access to one answer card's author name, date and answer text. inflate builds
 * item_answer_card and calls bind. bind looks the three text views up in order, author, date,
 * answer, and either wraps them with the root or throws NullPointerException naming the first one
 * missing.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_answer_card.xml: one answer to a question (author, date, text).
 */
public final class ItemAnswerCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAuthorName;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewAnswer;

    private ItemAnswerCardBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAuthorName, @NonNull TextView textViewDate, @NonNull TextView textViewAnswer) {
        this.rootView = rootView;
        this.textViewAuthorName = textViewAuthorName;
        this.textViewDate = textViewDate;
        this.textViewAnswer = textViewAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the view is attached below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_answer_card, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and parent null this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswerCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each search, so it always names the lookup in progress when a
            // break jumps out.
            id = R.id.textViewAuthorName;
            TextView textViewAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorName == null) {
                break missingId;
            }
            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }
            // Only reached once author and date were found, so a missing answer view means the
            // first two are present.
            id = R.id.textViewAnswer;
            TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnswer == null) {
                break missingId;
            }
            // The root cast to LinearLayout throws ClassCastException for any other root type.
            return new ItemAnswerCardBinding((LinearLayout) rootView, textViewAuthorName, textViewDate, textViewAnswer);
        }
        // For example, a card missing only textViewDate fails with a message ending in
        // id/textViewDate, and textViewAnswer is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
