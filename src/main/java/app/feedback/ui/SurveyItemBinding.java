/*
 * Holds typed references for a survey item: the root, the title text, and a nested SliderBinding
 * for the answer area.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class SurveyItemBinding implements ViewBinding {
    @NonNull
    public final SliderBinding answerContainer;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The second text view is not kept; answerContainer is the nested slider binding, and its own
     * fields give the SeekBar.
     */
    public SurveyItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull SliderBinding sliderBinding) {
        this.root = linearLayout;
        this.titleText = appCompatTextView;
        this.answerContainer = sliderBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
