/*
 * Holds direct references to the views of the games screen so screen code can reach them without
 * repeated lookups. A caller either calls inflate, which builds the view tree from the layout
 * resource and then passes the root to bind, or calls bind on a tree that already exists. bind
 * casts the root to FrameLayout and looks up fifteen children by id, then passes them all to the
 * private constructor, which only stores them. The fields are final, so a binding stays tied to
 * the one tree it was built from, and a new tree needs a new bind call.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.game.presentation.views.GameView;

/** Binding for res/layout/game_fragment_games.xml (the games: the final game over the tabs of games to come and finished). */
public final class GameFragmentGamesBinding implements ViewBinding {
    /**
     * The layout's top view is private and reached only through getRoot, which returns it typed as
     * a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Two state flippers are bound, this one by id stateViewFlipper and stateViewFlipperGames
     * further down, and there are likewise two toolbars, toolbarLoading and toolbar, so pick the
     * field by its id when editing.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final MaterialToolbar toolbarLoading;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout linearLayoutParallax;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final GameView gameViewFinal;
    @NonNull
    public final BadgeView badgeViewId;
    @NonNull
    public final MaterialButton buttonHowToEarn;
    @NonNull
    public final LinearLayout linearLayoutTabs;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StateViewFlipper stateViewFlipperGames;
    @NonNull
    public final ViewPager2 viewPagerGames;
    @NonNull
    public final View toolbarBackground;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View divider;

    /**
     * Only bind calls this, and it stores each argument unchanged. The parameters follow the same
     * order as the lookups in bind, so a new view must be added to the fields, here, and at the
     * same position in the bind call.
     */
    private GameFragmentGamesBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbarLoading, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayoutParallax, @NonNull LinearLayout firstContainer, @NonNull GameView gameViewFinal, @NonNull BadgeView badgeViewId, @NonNull MaterialButton buttonHowToEarn, @NonNull LinearLayout linearLayoutTabs, @NonNull TabLayout tabLayout, @NonNull StateViewFlipper stateViewFlipperGames, @NonNull ViewPager2 viewPagerGames, @NonNull View toolbarBackground, @NonNull MaterialToolbar toolbar, @NonNull View divider) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.toolbarLoading = toolbarLoading;
        this.appBarLayout = appBarLayout;
        this.linearLayoutParallax = linearLayoutParallax;
        this.firstContainer = firstContainer;
        this.gameViewFinal = gameViewFinal;
        this.badgeViewId = badgeViewId;
        this.buttonHowToEarn = buttonHowToEarn;
        this.linearLayoutTabs = linearLayoutTabs;
        this.tabLayout = tabLayout;
        this.stateViewFlipperGames = stateViewFlipperGames;
        this.viewPagerGames = viewPagerGames;
        this.toolbarBackground = toolbarBackground;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view tree from R.layout.game_fragment_games and returns its binding. parent may
     * be null only when attachToParent is false, because attaching calls parent.addView.
     */
    @NonNull
    public static GameFragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root. It also makes inflate return the layout's own root rather than the parent, and
        // leaves attaching to the next line.
        View root = inflater.inflate(R.layout.game_fragment_games, parent, false);
        // Attaching by hand after inflation means bind receives the layout's FrameLayout whether
        // or not the view is attached.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Binds a tree that already exists. rootView must be the layout's FrameLayout root, or the
     * cast throws ClassCastException.
     */
    @NonNull
    public static GameFragmentGamesBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and its descendants. findViewById returns null for an id
        // that is not in the tree, so the layout must contain every id listed here for the
        // non-null fields to hold.
        return new GameFragmentGamesBinding((FrameLayout) rootView, rootView.findViewById(R.id.stateViewFlipper), rootView.findViewById(R.id.toolbarLoading), rootView.findViewById(R.id.appBarLayout), rootView.findViewById(R.id.linearLayoutParallax), rootView.findViewById(R.id.firstContainer), rootView.findViewById(R.id.gameViewFinal), rootView.findViewById(R.id.badgeViewId), rootView.findViewById(R.id.buttonHowToEarn), rootView.findViewById(R.id.linearLayoutTabs), rootView.findViewById(R.id.tabLayout), rootView.findViewById(R.id.stateViewFlipperGames), rootView.findViewById(R.id.viewPagerGames), rootView.findViewById(R.id.toolbarBackground), rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.divider));
    }
}
