/*
 * Holds a challenge card's views. Unlike the bindings built by bind, it has a public constructor
 * and does no lookup of its own. The caller must therefore find the views itself and pass them in
 * parameter order.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.tracker.presentation.view.TargetProgressView;

/**
 * Binding for res/layout/item_challenge.xml (a challenge card), built by ChallengeViewHolder from the views it looks up:
 * titleText is the days-left line (textViewLeftDays), valueText the challenge's title (textViewTitle).
 */
public final class ItemChallengeBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final BadgeView badge;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final TargetProgressView targetProgressView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The last two parameters are both TextView, so the compiler will not catch them being passed
     * in the wrong order.
     */
    public ItemChallengeBinding(@NonNull CardView rootView, @NonNull BadgeView badge, @NonNull ImageView imageViewBackground,
            @NonNull TargetProgressView targetProgressView, @NonNull TextView textViewLeftDays, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.imageViewBackground = imageViewBackground;
        this.targetProgressView = targetProgressView;
        this.titleText = textViewLeftDays;
        this.valueText = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
