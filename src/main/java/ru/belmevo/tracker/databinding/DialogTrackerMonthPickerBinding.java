/*
 * Holds a month picker dialog's views under a LinearLayout root: a toolbar, a close icon, month
 * and year NumberPickers, and reset and apply buttons. Callers inflate the layout themselves and
 * pass the root to bind, which fetches each child by ID. The binding only exposes these references
 * and sets no picker ranges or listeners.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/dialog_tracker_month_picker.xml (the bonus history's month and year pickers). */
public final class DialogTrackerMonthPickerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView imageViewClose;
    /**
     * The month and year pickers are separate widgets, so any range or value coupling between them
     * is left to the code that uses this binding.
     */
    @NonNull
    public final NumberPicker numberPickerMonth;
    @NonNull
    public final NumberPicker numberPickerYear;
    @NonNull
    public final MaterialButton buttonReset;
    @NonNull
    public final MaterialButton buttonApply;

    private DialogTrackerMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView imageViewClose, @NonNull NumberPicker numberPickerMonth, @NonNull NumberPicker numberPickerYear, @NonNull MaterialButton buttonReset, @NonNull MaterialButton buttonApply) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageViewClose = imageViewClose;
        this.numberPickerMonth = numberPickerMonth;
        this.numberPickerYear = numberPickerYear;
        this.buttonReset = buttonReset;
        this.buttonApply = buttonApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrackerMonthPickerBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order. Swapping the two NumberPicker lookups or the
        // two MaterialButton lookups would still compile, since each pair shares a type, but would
        // bind the wrong views.
        return new DialogTrackerMonthPickerBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.imageViewClose),
                rootView.findViewById(R.id.numberPickerMonth),
                rootView.findViewById(R.id.numberPickerYear),
                rootView.findViewById(R.id.buttonReset),
                rootView.findViewById(R.id.buttonApply));
    }
}
