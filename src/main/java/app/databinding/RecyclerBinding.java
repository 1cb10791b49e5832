/*
 * Holds a layout's root view, typed as plain View, and returns it from getRoot so the layout can
 * be attached to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final View rootLayout;

  public RecyclerBinding(@NonNull View rootLayout, @NonNull RecyclerView recycler) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
