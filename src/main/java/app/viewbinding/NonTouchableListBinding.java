package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.NonTouchableRecyclerView;

/**
 * The root is typed only as View, so getRoot promises no layout class. The list is a
 * NonTouchableRecyclerView.
 */
public final class NonTouchableListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NonTouchableRecyclerView recyclerView;

  public NonTouchableListBinding(@NonNull final View rootView,
      @NonNull final NonTouchableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
