/*
 * Holds a CoordinatorLayout screen's MaterialToolbar and a content object of type
 * ApiQuestionAnswer, given to the constructor together with the root; getRoot returns the
 * coordinator layout.
 */
package app.databinding;

import trainings.splash.ApiQuestionAnswer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarContentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ApiQuestionAnswer contentBinding;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All three arguments are required non-null and stored without any checks.
   */
  public ToolbarContentBinding(@NonNull CoordinatorLayout root,
      @NonNull ApiQuestionAnswer contentBinding, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
