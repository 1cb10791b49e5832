/*
 * Holds final references to a coordinator root, a toolbar and a nested content binding from the
 * app.databinding package. The constructor only stores them, and getRoot returns the coordinator.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import app.databinding.ToolbarContentBinding;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A whole binding, so its views are reached through that binding's own fields rather than
   * through this class.
   */
  @NonNull
  public final ToolbarContentBinding includedContent;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarContainerBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ToolbarContentBinding includedContent, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.includedContent = includedContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
