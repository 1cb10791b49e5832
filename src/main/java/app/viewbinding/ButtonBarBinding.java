/*
 * Keeps typed handles to the views of a bar: a LinearLayout root, an ImageButton for closing and a
 * MaterialButton for the main action. getRoot returns the root so the bar can be attached or
 * inspected as one view.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Nothing is looked up or checked here; the caller must pass views that belong to the same
   * inflated tree.
   */
  public ButtonBarBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton closeButton, @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
