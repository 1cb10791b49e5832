/*
 * Holds the views of a dialog under a LinearLayout root: a close icon, a character image, and
 * date, title and description texts. There is no inflate method, so the caller inflates the layout
 * and passes its root to bind. bind looks up each child by ID and stores it in a final field.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/dialog_tracker_bonus_history_info.xml (what a day of the bonus history earned). */
public final class DialogTrackerGalveTraInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final ImageView imageViewCharacter;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;

    /**
     * Fields are assigned once and never reassigned, so a binding stays tied to the root view it
     * was built from.
     */
    private DialogTrackerGalveTraInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewCharacter, @NonNull TextView textViewDate, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.imageViewCharacter = imageViewCharacter;
        this.textViewDate = textViewDate;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrackerGalveTraInfoBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout; the children are stored as findViewById returns them,
        // in the constructor's parameter order.
        return new DialogTrackerGalveTraInfoBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.imageViewClose),
                rootView.findViewById(R.id.imageViewCharacter),
                rootView.findViewById(R.id.textViewDate),
                rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.textViewDescription));
    }
}
