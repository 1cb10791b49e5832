/*
 * Holds typed references for a search list screen under a FrameLayout root: a SearchView with an
 * icon, list and progress FrameLayouts, an EmptyView, a content ConstraintLayout and two nested
 * bindings. The views of the nested layouts are reached through includedToolbar
 * (BarcodeScannerBinding) and includedFilters (ConstraintDividerBinding). The constructor stores
 * views supplied by its caller, and getRoot returns the outer frame.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchListBinding4 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintDividerBinding includedFilters;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final BarcodeScannerBinding includedToolbar;

  /**
   * rootView, listContainer and progressContainer are all FrameLayout, so their positions matter
   * and a mix-up still compiles. listContainer comes before progressContainer here, the reverse of
   * the field order.
   */
  public SearchListBinding4(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull BarcodeScannerBinding includedToolbar,
      @NonNull ConstraintDividerBinding includedFilters, @NonNull EmptyView emptyView,
      @NonNull FrameLayout listContainer, @NonNull FrameLayout progressContainer,
      @NonNull ImageView searchIcon, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.searchIcon = searchIcon;
    this.includedFilters = includedFilters;
    this.searchView = searchView;
    this.progressContainer = progressContainer;
    this.listContainer = listContainer;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
