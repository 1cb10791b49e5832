/*
 * Holds a frame layout root for a tabbed screen: an app bar, tabs, two toolbars, a view pager, a
 * game view, a badge, an action button, two linear containers, two StateViewFlippers and a
 * divider. All fourteen references are set once in the constructor and exposed as public final
 * fields, and getRoot returns the frame layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.game.presentation.views.GameView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root FrameLayout with a ViewPager2, tabs and toolbars.
 */
public final class TabbedPagerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final GameView gameView;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final StateViewFlipper firstStateFlipper;

    @NonNull
    public final StateViewFlipper secondStateFlipper;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar topToolbar;

    /**
     * Typed only as View, so just base View members are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialToolbar bottomToolbar;

    /**
     * Nothing here links viewPager to tabLayout, so any connection between them is made outside
     * this class.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Some parameters come in pairs of one type: the two containers, the two flippers and the two
     * toolbars. Either member of a pair can be swapped in a call without a compile error. The
     * toolbars are also split by divider, so keep this order exactly.
     */
    public TabbedPagerBinding(
        @NonNull FrameLayout rootView,
        @NonNull AppBarLayout appBar,
        @NonNull BadgeView badge,
        @NonNull MaterialButton actionButton,
        @NonNull GameView gameView,
        @NonNull LinearLayout firstContainer,
        @NonNull LinearLayout secondContainer,
        @NonNull StateViewFlipper firstStateFlipper,
        @NonNull StateViewFlipper secondStateFlipper,
        @NonNull TabLayout tabLayout,
        @NonNull MaterialToolbar topToolbar,
        @NonNull View divider,
        @NonNull MaterialToolbar bottomToolbar,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.badge = badge;
        this.actionButton = actionButton;
        this.gameView = gameView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstStateFlipper = firstStateFlipper;
        this.secondStateFlipper = secondStateFlipper;
        this.tabLayout = tabLayout;
        this.topToolbar = topToolbar;
        this.divider = divider;
        this.bottomToolbar = bottomToolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
