/*
 * Binds a layout consisting of a single RecyclerView root, which getRoot returns for generic
 * ViewBinding code.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public RecyclerBinding2(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
