/*
 * Binds a ConstraintLayout that holds two RecyclerViews, a divider and a cover view. bind looks up
 * each child by id on the given root and passes the results straight to the constructor in field
 * order.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import kz.belmevo.android.app.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final View divider;

  /** Covers the header while the lists are dragged (the touch listeners show and hide it). */
  @NonNull
  public final View viewHeaderCover;

  public DualListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull View divider, @NonNull View viewHeaderCover) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.divider = divider;
    this.viewHeaderCover = viewHeaderCover;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so a root of any other type throws ClassCastException.
    // Each findViewById call searches the root's whole view tree for its id.
    return new DualListBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.firstList),
        rootView.findViewById(R.id.secondList), rootView.findViewById(R.id.divider),
        rootView.findViewById(R.id.viewHeaderCover));
  }
}
