/*
 * Gives typed access to a screen built on a LinearLayout with a toolbar, a content layout, a car
 * number input and a stateful action button. All five references are set once by the constructor,
 * and getRoot exposes the outer LinearLayout, which is a different view from contentLayout even
 * though both are LinearLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.ordering.presentation.selsaria.CarNumberEditText;

/** A view binding for a view or layout. */
public final class CarNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final CarNumberEditText carNumberEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * rootView and contentLayout share a type, so their positions in the argument list must not be
   * swapped.
   */
  public CarNumberBinding(@NonNull LinearLayout rootView,
      @NonNull StatefulMaterialButton actionButton, @NonNull CarNumberEditText carNumberEdit,
      @NonNull LinearLayout contentLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.carNumberEdit = carNumberEdit;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
