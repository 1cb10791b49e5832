/*
 * Gives typed access to the games screen's views: a toolbar, a badge, tabs, a state flipper and a
 * ViewPager2. bind casts the inflated root to LinearLayout, and the private constructor finds each
 * view by id beneath it and stores it in a final field.
 */
package ru.belmevo.bday.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** Binding for res/layout/bday_fragment_games.xml (the campaign's games: the user's id over the tabs of games). */
public final class BdayFragmentGamesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final BadgeView badgeViewId;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final ViewPager2 viewPagerGames;

    private BdayFragmentGamesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's whole subtree and returns null when the id is absent,
        // despite the @NonNull mark.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.badgeViewId = rootView.findViewById(R.id.badgeViewId);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        this.viewPagerGames = rootView.findViewById(R.id.viewPagerGames);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentGamesBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes the cast throw ClassCastException.
        return new BdayFragmentGamesBinding((LinearLayout) rootView);
    }
}
