/*
 * Inflates the bottom_dialog layout, whose root view is itself a RecyclerView, and exposes it
 * through a ViewBinding.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  public BottomDialogBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned view wherever it is shown.
    View rootView = inflater.inflate(R.layout.bottom_dialog, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView root = (RecyclerView) rootView;
    // root and list are the same RecyclerView instance, cast twice from the inflated root.
    RecyclerView list = (RecyclerView) rootView;
    return new BottomDialogBinding(root, list);
  }
}
