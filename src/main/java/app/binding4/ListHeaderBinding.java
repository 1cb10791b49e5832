/*
 * Holds a header whose root is a LinearLayoutWithHeightListener containing a title, a subtitle, a
 * RecyclerView and two entries, each wrapped in its own ItemImageTextBinding. The caller
 * constructs it from views it has found, and getRoot returns the root layout.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutWithHeightListener root;

  /**
   * This entry's views are reached through its own nested binding, as are secondItem's.
   */
  @NonNull
  public final ItemImageTextBinding firstItem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ItemImageTextBinding secondItem;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ListHeaderBinding(@NonNull LinearLayoutWithHeightListener root,
      @NonNull ItemImageTextBinding firstItem, @NonNull RecyclerView list,
      @NonNull ItemImageTextBinding secondItem, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.root = root;
    this.firstItem = firstItem;
    this.list = list;
    this.secondItem = secondItem;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
