/*
 * Holds the views of the prizes screen: a toolbar, a tab row and a pager under a LinearLayout
 * root. There is no inflate method, so a caller passes an inflated root to bind. bind casts the
 * root, looks up the three children by id, and the constructor stores them.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import kz.belmevo.android.app.R;

/** Binding for res/layout/game_fragment_prizes.xml (the prizes screen: my prizes and all prizes). */
public final class GameFragmentPrizesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * tabLayoutPrizes and viewPagerPrizes are separate views. Nothing here connects them, so any
     * link between tabs and pages is made by the code that uses this binding.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout tabLayoutPrizes;
    @NonNull
    public final ViewPager2 viewPagerPrizes;

    private GameFragmentPrizesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TabLayout tabLayoutPrizes, @NonNull ViewPager2 viewPagerPrizes) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayoutPrizes = tabLayoutPrizes;
        this.viewPagerPrizes = viewPagerPrizes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentPrizesBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException at the cast. An id absent
        // from the tree gives null from findViewById.
        return new GameFragmentPrizesBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.tabLayoutPrizes), rootView.findViewById(R.id.viewPagerPrizes));
    }
}
