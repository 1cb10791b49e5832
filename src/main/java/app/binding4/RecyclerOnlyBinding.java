/*
 * Wraps a single RecyclerView that is itself the root returned by getRoot; no other views are
 * held.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerOnlyBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rootRecyclerView;

  public RecyclerOnlyBinding(@NonNull RecyclerView rootRecyclerView) {
    this.rootRecyclerView = rootRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootRecyclerView;
  }

}
