/*
 * Holds the views of the predictions documents sheet: a layout of document options, a progress bar
 * and two text entries. The constructor looks each one up by id from the root. bind() does no
 * cast, so any View root is accepted, and getRoot() returns it as a plain View.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Views of res/layout/bets_fragment_documents_list.xml (the predictions' documents sheet: the rules, how to play). */
public final class BetsFragmentDocumentsListBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout layoutDocumentOptions;

    @NonNull
    public final ProgressBar progressBarOptions;

    @NonNull
    public final TextView textViewHowToPlay;

    @NonNull
    public final TextView textViewRules;

    /**
     * Each view is resolved once, here. If the layout lacks one of these ids, findViewById yields
     * null for that field.
     */
    private BetsFragmentDocumentsListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.layoutDocumentOptions = rootView.findViewById(R.id.layoutDocumentOptions);
        this.progressBarOptions = rootView.findViewById(R.id.progressBarOptions);
        this.textViewHowToPlay = rootView.findViewById(R.id.textViewHowToPlay);
        this.textViewRules = rootView.findViewById(R.id.textViewRules);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsFragmentDocumentsListBinding bind(@NonNull View rootView) {
        return new BetsFragmentDocumentsListBinding(rootView);
    }
}
