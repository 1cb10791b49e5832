/*
 * Gives typed access to the questions screen's app bar: its toolbar, question count, sort label
 * and ask button. inflate builds header_questions and passes it to bind. bind looks the four
 * children up in a fixed order and throws on the first one missing. The root is exposed twice,
 * through getRoot and the appBarLayout field, and both return the same object.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import kz.belmevo.android.app.R;

/**
 * Binding of header_questions.xml: the questions screen's app bar (toolbar, count, sort and "ask a question").
 */
public final class HeaderQuestionsBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /** The root itself: the app bar whose offset the screen follows. */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textViewQuestionsCount;

    @NonNull
    public final TextView textViewSort;

    @NonNull
    public final Button buttonAskQuestion;

    private HeaderQuestionsBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView textViewQuestionsCount, @NonNull TextView textViewSort, @NonNull Button buttonAskQuestion) {
        this.rootView = rootView;
        // Assigns the root itself, so no lookup is needed for appBarLayout and bind cannot fail on
        // it.
        this.appBarLayout = rootView;
        this.toolbar = toolbar;
        this.textViewQuestionsCount = textViewQuestionsCount;
        this.textViewSort = textViewSort;
        this.buttonAskQuestion = buttonAskQuestion;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_questions, parent, false);
        // A true attachToParent with a null parent fails at addView, because the add is done here
        // and not by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups in the order toolbar, count, sort, button; that order decides which ID the
        // error names when several are absent.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.textViewQuestionsCount;
            TextView textViewQuestionsCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuestionsCount == null) {
                break missingId;
            }
            id = R.id.textViewSort;
            TextView textViewSort = ViewBindings.findChildViewById(rootView, id);
            if (textViewSort == null) {
                break missingId;
            }
            id = R.id.buttonAskQuestion;
            // The assignment's implicit cast means a view with this ID that is not a Button throws
            // ClassCastException here, not the NullPointerException below.
            Button buttonAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (buttonAskQuestion == null) {
                break missingId;
            }
            // The root must be an AppBarLayout, because the same cast reference becomes both
            // rootView and appBarLayout.
            return new HeaderQuestionsBinding((AppBarLayout) rootView, toolbar, textViewQuestionsCount, textViewSort, buttonAskQuestion);
        }
        // Only the first missing ID is reported; later ones are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
