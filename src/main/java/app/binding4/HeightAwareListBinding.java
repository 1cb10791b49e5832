/*
 * Holds a LinearLayoutWithHeightListener root with a RecyclerView and a title TextView. The root
 * field is typed as that custom class rather than View, so callers can use its own methods through
 * rootView without a cast, while getRoot gives it out as a plain View.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener;

public final class HeightAwareListBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutWithHeightListener rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView titleTextView;

  public HeightAwareListBinding(@NonNull LinearLayoutWithHeightListener rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
