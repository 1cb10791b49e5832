/*
 * Holds the two BadgeViews of a training badge item under its LinearLayout root; bind is the only
 * factory and works on an already inflated tree.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** Binding for res/layout/item_training_badge.xml (a training's badge). */
public final class ItemTrainingBadgeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BadgeView firstBadge;
    @NonNull
    public final BadgeView secondBadge;

    private ItemTrainingBadgeBinding(@NonNull LinearLayout rootView, @NonNull BadgeView firstBadge,
            @NonNull BadgeView secondBadge) {
        this.rootView = rootView;
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingBadgeBinding bind(@NonNull View rootView) {
        // firstBadge comes from the id badgeFirst and secondBadge from badgeSecond. Both lookups
        // are cast to BadgeView and stored even when null, and the root cast needs a LinearLayout.
        return new ItemTrainingBadgeBinding((LinearLayout) rootView, rootView.findViewById(R.id.badgeFirst),
                rootView.findViewById(R.id.badgeSecond));
    }
}
