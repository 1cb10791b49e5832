/*
 * Binds a FrameLayout to its child frame with id frameLayoutDelete. bind looks that child up under
 * the given root and fails at once, naming the resource, when it is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

public final class DeleteFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout deleteFrame;

  public DeleteFrameBinding(@NonNull FrameLayout root, @NonNull FrameLayout deleteFrame) {
    this.root = root;
    this.deleteFrame = deleteFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DeleteFrameBinding bind(@NonNull View rootView) {
    // A null result means the layout has no such child. The cast assumes that any view found under
    // that id is a FrameLayout.
    FrameLayout deleteFrame = (FrameLayout) ViewLookup.findChildViewById(R.id.frameLayoutDelete, rootView);
    if (deleteFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.frameLayoutDelete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView itself must be a FrameLayout; otherwise this cast throws ClassCastException even
    // though the child lookup succeeded.
    return new DeleteFrameBinding((FrameLayout) rootView, deleteFrame);
  }
}
