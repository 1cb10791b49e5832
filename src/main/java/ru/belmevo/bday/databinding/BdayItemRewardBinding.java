/*
 * Gives typed access to one reward item, an image and a text inside a LinearLayout root. bind
 * casts the root, finds both children by id and passes them to a constructor that only stores
 * them.
 */
package ru.belmevo.bday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.TextView;
import android.widget.ImageView;

/** Binding for res/layout/bday_item_reward.xml. */
public final class BdayItemRewardBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final ImageView imageViewReward;
    @NonNull
    public final TextView textViewReward;

    private BdayItemRewardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ImageView imageViewReward, @NonNull TextView textViewReward) {
        this.rootView = rootView;
        this.imageViewReward = imageViewReward;
        this.textViewReward = textViewReward;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayItemRewardBinding bind(@NonNull View rootView) {
        // The cast is evaluated before the lookups, so a root of the wrong type throws
        // ClassCastException; a missing id leaves its field null.
        return new BdayItemRewardBinding((android.widget.LinearLayout) rootView, rootView.findViewById(R.id.imageViewReward), rootView.findViewById(R.id.textViewReward));
    }
}
