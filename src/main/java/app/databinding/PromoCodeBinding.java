/*
 * Wraps a layout whose root is a PromoCodeView and which has no other bound views; the constructor
 * stores it and getRoot returns it typed as View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.cart.views.PromoCodeView;

/** A view binding for a view or layout. */
public final class PromoCodeBinding implements ViewBinding {
  @NonNull
  public final PromoCodeView rootView;

  public PromoCodeBinding(@NonNull PromoCodeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
