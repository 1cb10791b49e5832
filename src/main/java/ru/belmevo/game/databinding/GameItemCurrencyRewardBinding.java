/*
 * Wraps one currency reward item: a LinearLayout root with an icon and a text for the reward
 * value. Callers pass an inflated item root to bind, which casts it, finds the two children by id,
 * and passes them to the private constructor.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.TextView;
import android.widget.ImageView;

/** Binding for res/layout/game_item_currency_reward.xml. */
public final class GameItemCurrencyRewardBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * The icon and the value are separate views, so showing a reward means updating both the image
     * and the text.
     */
    @NonNull
    public final ImageView imageViewCurrencyReward;
    @NonNull
    public final TextView textViewCurrencyRewardValue;

    private GameItemCurrencyRewardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ImageView imageViewCurrencyReward, @NonNull TextView textViewCurrencyRewardValue) {
        this.rootView = rootView;
        this.imageViewCurrencyReward = imageViewCurrencyReward;
        this.textViewCurrencyRewardValue = textViewCurrencyRewardValue;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemCurrencyRewardBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails the cast with ClassCastException. An id absent
        // from the item gives a null field.
        return new GameItemCurrencyRewardBinding((android.widget.LinearLayout) rootView, rootView.findViewById(R.id.imageViewCurrencyReward), rootView.findViewById(R.id.textViewCurrencyRewardValue));
    }
}
