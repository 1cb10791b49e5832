package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.cart.views.CounterView;

/**
 * The CounterView is the root itself, and no child views are held.
 */
public final class CounterBinding implements ViewBinding {
  @NonNull
  public final CounterView rootView;

  public CounterBinding(@NonNull CounterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
