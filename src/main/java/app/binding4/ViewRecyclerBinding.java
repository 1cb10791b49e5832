/*
 * Keeps only the root View of a layout and returns it from getRoot, so code that accepts any
 * ViewBinding can attach or measure it.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewRecyclerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewRecyclerBinding(@NonNull View rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
