/*
 * Holds typed references to a slider row: the ConstraintLayout root, the label row and the
 * SeekBar.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout labels;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SeekBar slider;

    /**
     * Five views come in; the two TextViews are not stored, only root, labels and slider.
     */
    public SliderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull SeekBar seekBar) {
        this.root = constraintLayout;
        this.labels = linearLayout;
        this.slider = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
