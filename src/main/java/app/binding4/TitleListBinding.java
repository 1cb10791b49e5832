/*
 * Holds a titled list whose root is a LinearLayoutWithHeightListener containing a RecyclerView and
 * a title TextView. The caller passes in all three views, and getRoot returns the root layout.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener;

public final class TitleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutWithHeightListener root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  /**
   * Views are stored as given; nothing here checks that list and titleView belong to root.
   */
  public TitleListBinding(@NonNull LinearLayoutWithHeightListener root,
      @NonNull RecyclerView list, @NonNull TextView titleView) {
    this.root = root;
    this.list = list;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
