/*
 * Groups the views of a list screen under one object whose root is a coordinator layout. Every
 * reference is set once by the constructor and nothing here looks views up, so the caller must
 * supply each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ListScreenBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    // The coordinator is what the ViewBinding contract exposes as the outermost view of this
    // screen.
    return coordinator;
  }
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateViewFlipper stateFlipper;
  @NonNull
  public final MaterialToolbar toolbar;
  public ListScreenBinding(@NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }
}
