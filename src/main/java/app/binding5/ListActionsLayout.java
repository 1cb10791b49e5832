/*
 * Pairs a ConstraintLayout root with a MaterialButton, a RecyclerView and a title TextView, giving
 * typed access to each through final fields set by the constructor.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListActionsLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ListActionsLayout(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayout widened to View. Reading rootView directly keeps the
   * ConstraintLayout type for constraint-specific calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
