/*
 * Binds a screen rooted in a CoordinatorLayout that holds a toolbar, a list, a text input with its
 * layout and a stateful action button. The constructor receives every view already found and keeps
 * each in a final field, and getRoot exposes the coordinator, so callers never search the
 * hierarchy themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** A view binding for a view or layout. */
public final class CheckoutScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ValidationTextInputLayout inputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nothing is checked here; callers must pass non-null views of the declared types, as the
   * annotations state.
   */
  public CheckoutScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StatefulMaterialButton actionButton, @NonNull TextInputEditText inputEdit,
      @NonNull RecyclerView recyclerView, @NonNull ValidationTextInputLayout inputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputEdit = inputEdit;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
