/*
 * Holds typed references to a radio field's root, title text and radio button group, built from
 * views that were already looked up.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView fieldTitle;

    @NonNull
    public final CompoundFrameLayoutRadioGroup radioBtnGroup;

    @NonNull
    public final LinearLayout root;

    /**
     * The first text view becomes fieldTitle; the second text view is taken but not stored.
     */
    public RadioGroupBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull CompoundFrameLayoutRadioGroup compoundFrameLayoutRadioGroup) {
        this.root = linearLayout;
        this.radioBtnGroup = compoundFrameLayoutRadioGroup;
        this.fieldTitle = appCompatTextView;
    }

    /**
     * Returns the LinearLayout root passed first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
