/*
 * Binds one settings row. bind casts the root to LinearLayout, finds the title and value TextViews
 * by id and hands them to the private constructor in that order.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_tracker_settings.xml (one tracker-profile value: its name and value). */
public final class ItemTrackerSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    /**
     * title and value share a type, so their order in bind decides which text lands in which
     * field.
     */
    private ItemTrackerSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackerSettingsBinding bind(@NonNull View rootView) {
        return new ItemTrackerSettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.value));
    }
}
