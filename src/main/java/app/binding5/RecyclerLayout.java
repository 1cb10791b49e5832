/*
 * Holds a ConstraintLayout root and its RecyclerView. The bind method builds an instance from an
 * already inflated view tree by finding the list by ID.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class RecyclerLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerLayout(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds a layout whose root is a ConstraintLayout holding the RecyclerView recyclerView. */
  @NonNull
  public static RecyclerLayout bind(@NonNull View rootView) {
    // The ID is kept in a local so the same value serves both the lookup and, on failure, the
    // resource name in the error message.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the child lookup has succeeded, and it throws ClassCastException if
    // the root is not a ConstraintLayout.
    return new RecyclerLayout((ConstraintLayout) rootView, recyclerView);
  }
}
