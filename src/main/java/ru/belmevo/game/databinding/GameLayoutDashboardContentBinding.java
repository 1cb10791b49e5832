/*
 * Gathers the dashboard screen's views into one object. A pull-to-refresh root contains a
 * LockableCoordinatorLayout and an app bar, followed by sections for spins, the user's prizes, the
 * nearest game, rules and tasks. Several sections pair their content views with a FrameLayout card
 * and a plain View field. A single bind call resolves 25 views by id from the root, and the
 * instance then only hands out those fixed references.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.belmevo.game.presentation.views.LockableCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binding for res/layout/game_layout_dashboard_content.xml. */
public final class GameLayoutDashboardContentBinding implements ViewBinding {

    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both, so the refresh layout can be
     * reached by name as well as through getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LockableCoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed as LinearLayout whatever its name suggests. bind casts the view with this id to
     * LinearLayout, so the layout element must be a LinearLayout or a subclass.
     */
    @NonNull
    public final android.widget.LinearLayout constraintLayoutDashboardContent;
    @NonNull
    public final TextView textViewSpinsTitle;
    @NonNull
    public final ImageView imageViewCurrency;
    @NonNull
    public final TextView textViewCurrencyValue;
    /**
     * The spins section exposes both this RecyclerView and viewPagerSpins. The binding does not
     * decide which of them callers use or show.
     */
    @NonNull
    public final RecyclerView recyclerViewSpins;
    @NonNull
    public final android.widget.FrameLayout spinsCard;
    @NonNull
    public final ImageView progressImage;
    @NonNull
    public final ViewPager2 viewPagerSpins;
    @NonNull
    public final android.widget.FrameLayout cardViewUserPrizes;
    @NonNull
    public final RecyclerView recyclerViewUserPrizes;
    @NonNull
    public final ImageView imageViewUserPrizesEmptyState;
    @NonNull
    public final TextView textViewUserPrizesEmptyStateTitle;
    /**
     * Bound as a plain View, so any widget type under this id passes the cast.
     */
    @NonNull
    public final View viewClickableAreaUserPrizes;
    @NonNull
    public final android.widget.FrameLayout cardViewGames;
    @NonNull
    public final TextView textViewNearestGameTitle;
    @NonNull
    public final TextView textViewNearestGameDate;
    /**
     * Also a plain View, with no narrower type required of the layout.
     */
    @NonNull
    public final View viewClickableAreaGames;
    @NonNull
    public final TextView textViewGameRules;
    @NonNull
    public final TextView textViewHowPlay;
    @NonNull
    public final TabLayout tabLayoutTasks;
    @NonNull
    public final android.widget.FrameLayout tasksCard;
    /**
     * Plain View as well; only its presence under this id is required.
     */
    @NonNull
    public final View anchorView;
    @NonNull
    public final ViewPager2 viewPagerTasks;

    /**
     * Stores each argument unchanged. Many parameters share a type, so swapping two arguments in
     * bind would still compile but bind the wrong views. The argument order there must match this
     * parameter order.
     */
    private GameLayoutDashboardContentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LockableCoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull android.widget.LinearLayout constraintLayoutDashboardContent, @NonNull TextView textViewSpinsTitle, @NonNull ImageView imageViewCurrency, @NonNull TextView textViewCurrencyValue, @NonNull RecyclerView recyclerViewSpins, @NonNull android.widget.FrameLayout spinsCard, @NonNull ImageView progressImage, @NonNull ViewPager2 viewPagerSpins, @NonNull android.widget.FrameLayout cardViewUserPrizes, @NonNull RecyclerView recyclerViewUserPrizes, @NonNull ImageView imageViewUserPrizesEmptyState, @NonNull TextView textViewUserPrizesEmptyStateTitle, @NonNull View viewClickableAreaUserPrizes, @NonNull android.widget.FrameLayout cardViewGames, @NonNull TextView textViewNearestGameTitle, @NonNull TextView textViewNearestGameDate, @NonNull View viewClickableAreaGames, @NonNull TextView textViewGameRules, @NonNull TextView textViewHowPlay, @NonNull TabLayout tabLayoutTasks, @NonNull android.widget.FrameLayout tasksCard, @NonNull View anchorView, @NonNull ViewPager2 viewPagerTasks) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.constraintLayoutDashboardContent = constraintLayoutDashboardContent;
        this.textViewSpinsTitle = textViewSpinsTitle;
        this.imageViewCurrency = imageViewCurrency;
        this.textViewCurrencyValue = textViewCurrencyValue;
        this.recyclerViewSpins = recyclerViewSpins;
        this.spinsCard = spinsCard;
        this.progressImage = progressImage;
        this.viewPagerSpins = viewPagerSpins;
        this.cardViewUserPrizes = cardViewUserPrizes;
        this.recyclerViewUserPrizes = recyclerViewUserPrizes;
        this.imageViewUserPrizesEmptyState = imageViewUserPrizesEmptyState;
        this.textViewUserPrizesEmptyStateTitle = textViewUserPrizesEmptyStateTitle;
        this.viewClickableAreaUserPrizes = viewClickableAreaUserPrizes;
        this.cardViewGames = cardViewGames;
        this.textViewNearestGameTitle = textViewNearestGameTitle;
        this.textViewNearestGameDate = textViewNearestGameDate;
        this.viewClickableAreaGames = viewClickableAreaGames;
        this.textViewGameRules = textViewGameRules;
        this.textViewHowPlay = textViewHowPlay;
        this.tabLayoutTasks = tabLayoutTasks;
        this.tasksCard = tasksCard;
        this.anchorView = anchorView;
        this.viewPagerTasks = viewPagerTasks;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameLayoutDashboardContentBinding bind(@NonNull View rootView) {
        // Casts the root to SwipeRefreshLayout twice, for rootView and swipeRefreshLayout, then
        // finds every other view by id within it. Each generic findViewById result is cast to its
        // parameter type, so a layout change that alters a widget's class surfaces here as
        // ClassCastException. Nothing checks that an id was found, so the layout must contain all
        // of them.
        return new GameLayoutDashboardContentBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, rootView.findViewById(R.id.coordinatorLayout), rootView.findViewById(R.id.appBarLayout), rootView.findViewById(R.id.constraintLayoutDashboardContent), rootView.findViewById(R.id.textViewSpinsTitle), rootView.findViewById(R.id.imageViewCurrency), rootView.findViewById(R.id.textViewCurrencyValue), rootView.findViewById(R.id.recyclerViewSpins), rootView.findViewById(R.id.spinsCard), rootView.findViewById(R.id.progressImage), rootView.findViewById(R.id.viewPagerSpins), rootView.findViewById(R.id.cardViewUserPrizes), rootView.findViewById(R.id.recyclerViewUserPrizes), rootView.findViewById(R.id.imageViewUserPrizesEmptyState), rootView.findViewById(R.id.textViewUserPrizesEmptyStateTitle), rootView.findViewById(R.id.viewClickableAreaUserPrizes), rootView.findViewById(R.id.cardViewGames), rootView.findViewById(R.id.textViewNearestGameTitle), rootView.findViewById(R.id.textViewNearestGameDate), rootView.findViewById(R.id.viewClickableAreaGames), rootView.findViewById(R.id.textViewGameRules), rootView.findViewById(R.id.textViewHowPlay), rootView.findViewById(R.id.tabLayoutTasks), rootView.findViewById(R.id.tasksCard), rootView.findViewById(R.id.anchorView), rootView.findViewById(R.id.viewPagerTasks));
    }
}
