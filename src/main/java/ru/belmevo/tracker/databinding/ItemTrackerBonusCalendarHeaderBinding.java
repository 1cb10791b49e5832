/*
 * Binds a header cell that is a single TextView. The constructor stores the root as both rootView
 * and textViewTitle. bind only casts the given view and throws ClassCastException if it is not a
 * TextView.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for res/layout/item_tracker_bonus_calendar_header.xml (a weekday's name). */
public final class ItemTrackerBonusCalendarHeaderBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textViewTitle;

    private ItemTrackerBonusCalendarHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.textViewTitle = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackerBonusCalendarHeaderBinding bind(@NonNull View rootView) {
        return new ItemTrackerBonusCalendarHeaderBinding((TextView) rootView);
    }
}
