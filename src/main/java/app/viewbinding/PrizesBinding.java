/*
 * Builds a binding for a list screen whose root is a StateViewFlipper holding an EmptyView and an
 * EmptyRecyclerView. bind finds the two children by id through ViewFinder, throws when either is
 * missing, and returns a binding in which the root also serves as the state flipper.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewFinder;

import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class PrizesBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * rootView and stateFlipper are separate parameters, but bind passes the same object for both.
   */
  public PrizesBinding(@NonNull final StateViewFlipper rootView,
      @NonNull final EmptyView emptyView, @NonNull final EmptyRecyclerView recyclerView,
      @NonNull final StateViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizesBinding bind(@NonNull final View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The empty view is looked up before the recycler view; if both are missing, only the empty
    // view's id reaches the error message.
    missingId: {
      id = R.id.emptyViewPrizes;
      final EmptyView emptyView = ViewFinder.findChildViewById(R.id.emptyViewPrizes, rootView);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recyclerViewPrizes;
      final EmptyRecyclerView recyclerView = ViewFinder.findChildViewById(R.id.recyclerViewPrizes, rootView);
      if (recyclerView == null) {
        break missingId;
      }
      // No lookup is made for the flipper: the root is cast to StateViewFlipper, so both root and
      // flipper fields point to one view. A root of another type throws ClassCastException.
      final StateViewFlipper stateFlipper = (StateViewFlipper) rootView;
      return new PrizesBinding((StateViewFlipper) rootView, emptyView, recyclerView, stateFlipper);
    }
    // Turns the failing id into a full name such as package:id/entry and throws
    // NullPointerException with it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
