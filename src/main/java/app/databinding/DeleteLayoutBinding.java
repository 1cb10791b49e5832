/*
 * Binds a LinearLayout that contains a delete FrameLayout. bind finds the frame under the given
 * root by id and builds the binding, or throws with the missing id's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import viewlookup.ViewFinder;

import kz.belmevo.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class DeleteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  public DeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout deleteLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLayoutBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameLayoutDelete;
      // The found view is cast to FrameLayout, so a view of a different type under this id raises
      // ClassCastException instead of taking the null path.
      FrameLayout deleteLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (deleteLayout == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException.
      return new DeleteLayoutBinding((LinearLayout) rootView, deleteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
