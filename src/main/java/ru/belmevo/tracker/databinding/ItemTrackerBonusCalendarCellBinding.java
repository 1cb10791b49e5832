/*
 * Binds a bonus calendar day cell: a FrameLayout root holding the day number, an icon, a
 * LinearProgressIndicator and a separate clickable-area view. bind looks up the four children
 * once, and the constructor stores them.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_tracker_bonus_calendar_cell.xml (a day of the bonus calendar, with its clickable area). */
public final class ItemTrackerBonusCalendarCellBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textViewDay;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    /**
     * This is a plain View of its own, so a click listener can be set on this area rather than on
     * the root or on the other children.
     */
    @NonNull
    public final View viewClickableArea;

    private ItemTrackerBonusCalendarCellBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewDay, @NonNull ImageView imageViewIcon, @NonNull LinearProgressIndicator progressIndicator, @NonNull View viewClickableArea) {
        this.rootView = rootView;
        this.textViewDay = textViewDay;
        this.imageViewIcon = imageViewIcon;
        this.progressIndicator = progressIndicator;
        this.viewClickableArea = viewClickableArea;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Needs a FrameLayout root, or the cast throws ClassCastException. The four ids must be
     * present, since the lookups reach the fields unchecked.
     */
    @NonNull
    public static ItemTrackerBonusCalendarCellBinding bind(@NonNull View rootView) {
        return new ItemTrackerBonusCalendarCellBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.textViewDay),
                rootView.findViewById(R.id.imageViewIcon),
                rootView.findViewById(R.id.progressIndicator),
                rootView.findViewById(R.id.viewClickableArea));
    }
}
