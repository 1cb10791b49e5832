/*
 * Wraps a layout that is a single RecyclerView, so getRoot returns the list itself.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerOnlyBinding2 implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public RecyclerOnlyBinding2(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
