/*
 * Wraps a layout whose only view is a CounterView, so the binding's root and its one field are the
 * same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.cart.views.CounterView;

public final class CounterBinding implements ViewBinding {
  @NonNull
  public final CounterView counterView;

  public CounterBinding(@NonNull CounterView counterView) {
    this.counterView = counterView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return counterView;
  }

  /** Binds view_cart_product_counter.xml, whose root is the CounterView. */
  @NonNull
  public static CounterBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a CounterView; no child lookup
    // is needed.
    return new CounterBinding((CounterView) rootView);
  }
}
