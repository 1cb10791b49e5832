/*
 * Holds the views of a search screen under a coordinator root: an app bar, a toolbar, a card, an
 * EditText search input and a stateful button. It has the same fields and parameter order as
 * EditSearchToolbarBinding, so either one can be filled from the same views. The constructor only
 * stores them, and getRoot returns the coordinator.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StatefulMaterialButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull StatefulMaterialButton button, @NonNull MaterialCardView card,
      @NonNull EditText searchInput, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.button = button;
    this.card = card;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
