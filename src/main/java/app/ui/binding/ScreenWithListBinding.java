/*
 * Binds a list screen with a LinearLayout root: an app bar with two toolbars, a title, a divider,
 * an empty view, two recycler views and two state flippers. The constructor only stores what it is
 * given, and getRoot() returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class ScreenWithListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * There are two list views: emptyRecyclerView is of the EmptyRecyclerView class, while
   * recyclerView is a plain RecyclerView.
   */
  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper primaryFlipper;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  @NonNull
  public final TextViewNoClipping titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * toolbar and secondToolbar have the same type, and only their order in the constructor keeps
   * them apart.
   */
  @NonNull
  public final MaterialToolbar secondToolbar;

  @NonNull
  public final View divider;

  /**
   * Several parameters share a type (two LinearLayouts, two flippers, two toolbars), so the caller
   * must keep the declared order or views land in the wrong fields.
   */
  public ScreenWithListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView emptyView,
      @NonNull LinearLayout contentLayout, @NonNull EmptyRecyclerView emptyRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper primaryFlipper,
      @NonNull StateViewFlipper secondaryFlipper, @NonNull TextViewNoClipping titleText,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar secondToolbar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.emptyRecyclerView = emptyRecyclerView;
    this.recyclerView = recyclerView;
    this.primaryFlipper = primaryFlipper;
    this.secondaryFlipper = secondaryFlipper;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.secondToolbar = secondToolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
