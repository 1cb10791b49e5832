/*
 * Holds direct references to the views of one screen: a coordinator root with an app bar and
 * toolbar, a stateful button, a list and a text view. Callers pass in views they have already
 * found. Afterwards they read the public final fields instead of searching the hierarchy again.
 * getRoot hands back the coordinator so the screen can be attached.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ButtonRecyclerToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StatefulMaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the six views, with no lookup, cast or check, so the caller must pass views taken
   * from the same inflated hierarchy.
   */
  public ButtonRecyclerToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StatefulMaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.button = button;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
