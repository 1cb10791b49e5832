/*
 * Binds a ConstraintLayout holding an image, a RecyclerView and a state flipper. The constructor
 * stores all four views as final fields, and getRoot returns the ConstraintLayout; the binding
 * performs no lookups, so the caller supplies each view already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** A view binding for a view or layout. */
public final class StateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  public StateListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
