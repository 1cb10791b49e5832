/*
 * Holds a CoordinatorLayout root with a MaterialToolbar and a nested EditProfileBinding for an
 * included section; the section's own views are reached through that binding's fields. Nothing is
 * looked up here: the three references are passed in and returned as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditProfileBinding toolbarSection;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarScreenBinding(@NonNull CoordinatorLayout coordinator,
      @NonNull EditProfileBinding toolbarSection, @NonNull MaterialToolbar toolbar) {
    this.coordinator = coordinator;
    this.toolbarSection = toolbarSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return coordinator;
  }
}
