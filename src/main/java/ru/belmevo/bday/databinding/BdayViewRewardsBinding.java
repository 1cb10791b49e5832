/*
 * Binds the rewards view layout, which holds one RecyclerView, to a parent that already exists.
 * inflate() adds the layout's views into the given parent and then binds that parent, so the
 * parent itself becomes the root and the list is found beneath it.
 */
package ru.belmevo.bday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for res/layout/bday_view_rewards.xml. */
public final class BdayViewRewardsBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerViewRewards;

    private BdayViewRewardsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerViewRewards) {
        this.rootView = rootView;
        this.recyclerViewRewards = recyclerViewRewards;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayViewRewardsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, the two-argument inflate attaches the inflated views to it
        // directly, and the returned view is ignored.
        inflater.inflate(R.layout.bday_view_rewards, parent);
        return bind(parent);
    }

    @NonNull
    public static BdayViewRewardsBinding bind(@NonNull View rootView) {
        return new BdayViewRewardsBinding((View) rootView, rootView.findViewById(R.id.recyclerViewRewards));
    }
}
