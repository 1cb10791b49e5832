/*
 * Binds one question card: a LinearLayout root with author name, date, alert icon, feedback text
 * and two RecyclerViews for photos and answers. inflate creates the card under the given parent
 * and hands its root to bind. bind finds the six views in a fixed order and stops at the first one
 * missing. The resulting holder keeps every view in a final field, so an adapter can keep it per
 * card and write to the views directly.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_question_card.xml: one question (author, date, text, photos, answers, report).
 */
public final class ItemQuestionCardBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so the root is reached only through the ViewBinding
     * interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAuthorName;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final ImageView imageViewAlert;

    @NonNull
    public final TextView textViewAuthorFeedback;

    @NonNull
    public final RecyclerView recyclerViewPhotos;

    @NonNull
    public final RecyclerView recyclerViewAnswers;

    private ItemQuestionCardBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAuthorName, @NonNull TextView textViewDate, @NonNull ImageView imageViewAlert, @NonNull TextView textViewAuthorFeedback, @NonNull RecyclerView recyclerViewPhotos, @NonNull RecyclerView recyclerViewAnswers) {
        this.rootView = rootView;
        this.textViewAuthorName = textViewAuthorName;
        this.textViewDate = textViewDate;
        this.imageViewAlert = imageViewAlert;
        this.textViewAuthorFeedback = textViewAuthorFeedback;
        this.recyclerViewPhotos = recyclerViewPhotos;
        this.recyclerViewAnswers = recyclerViewAnswers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself rather than the parent, which
        // bind needs. The parent still provides layout parameters, and attachToParent true
        // requires it to be non-null.
        View root = inflater.inflate(R.layout.item_question_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is reassigned before each one. For example, if
        // imageViewAlert and recyclerViewPhotos were both absent, the block breaks at
        // imageViewAlert and the message names that id.
        missingId: {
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
            id = R.id.imageViewAlert;
            ImageView imageViewAlert = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlert == null) {
                break missingId;
            }
            id = R.id.textViewAuthorFeedback;
            TextView textViewAuthorFeedback = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorFeedback == null) {
                break missingId;
            }
            id = R.id.recyclerViewPhotos;
            RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhotos == null) {
                break missingId;
            }
            id = R.id.recyclerViewAnswers;
            RecyclerView recyclerViewAnswers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAnswers == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The root must be a LinearLayout or the
            // cast throws.
            return new ItemQuestionCardBinding((LinearLayout) rootView, textViewAuthorName, textViewDate, imageViewAlert, textViewAuthorFeedback, recyclerViewPhotos, recyclerViewAnswers);
        }
        // getResourceName converts the id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
