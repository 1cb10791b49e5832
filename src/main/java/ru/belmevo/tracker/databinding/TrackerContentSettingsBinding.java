/*
 * Holds typed references to the tracker settings content: a Google Fit connection card with its
 * state text and connected icon, and three profile rows for height, weight and shoe size. bind
 * casts the root to LinearLayout and resolves each view by id. The three rows share one binding
 * type, so each is bound through ItemTrackerSettingsBinding.bind on its own row root.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_content_settings.xml (the Google Fit card and the three profile values). */
public final class TrackerContentSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialCardView cardViewTrackerConnect;
    @NonNull
    public final TextView textViewTrackerState;
    @NonNull
    public final ImageView imageViewConnected;
    /**
     * The three row fields share a type, so a mixed-up id in bind would compile but swap the rows.
     * Each row's inner views are reached through its own field.
     */
    @NonNull
    public final ItemTrackerSettingsBinding itemSettingsHeight;
    @NonNull
    public final ItemTrackerSettingsBinding itemSettingsWeight;
    @NonNull
    public final ItemTrackerSettingsBinding itemSettingsShoeSize;

    private TrackerContentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardViewTrackerConnect, @NonNull TextView textViewTrackerState, @NonNull ImageView imageViewConnected, @NonNull ItemTrackerSettingsBinding itemSettingsHeight, @NonNull ItemTrackerSettingsBinding itemSettingsWeight, @NonNull ItemTrackerSettingsBinding itemSettingsShoeSize) {
        this.rootView = rootView;
        this.cardViewTrackerConnect = cardViewTrackerConnect;
        this.textViewTrackerState = textViewTrackerState;
        this.imageViewConnected = imageViewConnected;
        this.itemSettingsHeight = itemSettingsHeight;
        this.itemSettingsWeight = itemSettingsWeight;
        this.itemSettingsShoeSize = itemSettingsShoeSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerContentSettingsBinding bind(@NonNull View rootView) {
        // Each ItemTrackerSettingsBinding.bind searches only that row's subtree, so identical
        // child ids inside the three rows do not collide. A root that is not a LinearLayout makes
        // the cast throw ClassCastException.
        return new TrackerContentSettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cardViewTrackerConnect),
                rootView.findViewById(R.id.textViewTrackerState),
                rootView.findViewById(R.id.imageViewConnected),
                ItemTrackerSettingsBinding.bind(rootView.findViewById(R.id.itemSettingsHeight)),
                ItemTrackerSettingsBinding.bind(rootView.findViewById(R.id.itemSettingsWeight)),
                ItemTrackerSettingsBinding.bind(rootView.findViewById(R.id.itemSettingsShoeSize)));
    }
}
