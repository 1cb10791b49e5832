/*
 * Holds typed references to a result row's views: the outer root, field layout, value text, value
 * container, frame and title layout.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout resultField;

    @NonNull
    public final LinearLayout resultFieldFrame;

    @NonNull
    public final ConstraintLayout resultFieldTitle;

    @NonNull
    public final TextView resultFieldValue;

    @NonNull
    public final ConstraintLayout resultFieldVal;

    @NonNull
    public final LinearLayout root;

    /**
     * Argument order is root, field, value text, value layout, frame, title layout, then a text
     * view that is not stored.
     */
    public ResultBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.resultField = constraintLayout;
        this.resultFieldValue = textView;
        this.resultFieldVal = constraintLayout2;
        this.resultFieldFrame = linearLayout2;
        this.resultFieldTitle = constraintLayout3;
    }

    /**
     * Returns the outer LinearLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
