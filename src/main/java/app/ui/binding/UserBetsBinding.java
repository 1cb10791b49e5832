/*
 * Binds a user bets layout rooted at an AppBarLayout, with a toolbar, a bets RecyclerView, a stats
 * view and empty and content containers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.bets.presentation.views.UserBetsStatsView;

public final class UserBetsBinding implements ViewBinding {
  /**
   * rootView and appBarLayout are both AppBarLayouts stored from separate arguments; getRoot()
   * returns rootView.
   */
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView betsRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * emptyContainer and contentContainer are both FrameLayouts, set in that order by the
   * constructor.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final UserBetsStatsView statsView;

  /**
   * NestedStatesBinding embeds this binding as listBinding.
   */
  public UserBetsBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView betsRecycler, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout emptyContainer, @NonNull FrameLayout contentContainer,
      @NonNull UserBetsStatsView statsView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.betsRecycler = betsRecycler;
    this.toolbar = toolbar;
    this.emptyContainer = emptyContainer;
    this.contentContainer = contentContainer;
    this.statsView = statsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
