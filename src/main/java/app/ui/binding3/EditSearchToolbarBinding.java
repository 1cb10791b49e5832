/*
 * Holds the views of a search screen: a coordinator root with app bar and toolbar, a card, an
 * editable search input and a stateful button. The constructor stores the references as given and
 * performs no lookup, so the caller must supply views from one inflated tree. getRoot yields the
 * coordinator, and the fields match SearchToolbarBinding's one for one.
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

public final class EditSearchToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StatefulMaterialButton button;

  @NonNull
  public final MaterialCardView card;

  /**
   * An EditText, so the caller reads and changes the query text through this field.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  public EditSearchToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StatefulMaterialButton button,
      @NonNull MaterialCardView card, @NonNull EditText searchInput,
      @NonNull MaterialToolbar toolbar) {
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
