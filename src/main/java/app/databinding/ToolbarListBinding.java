/*
 * Holds a CoordinatorLayout screen root, its MaterialToolbar, and a nested PhoneFormBinding for an
 * included section, whose views are reached through that binding. The constructor stores all
 * three, and getRoot returns the coordinator.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PhoneFormBinding listSection;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarListBinding(@NonNull CoordinatorLayout coordinator,
      @NonNull PhoneFormBinding listSection, @NonNull MaterialToolbar toolbar) {
    this.coordinator = coordinator;
    this.listSection = listSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return coordinator;
  }
}
