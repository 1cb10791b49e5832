/*
 * Binds a layout whose root is a TotalsView and which holds a second TotalsView; getRoot returns
 * rootView, while firstTotals is kept separately.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.views.TotalsView;

/** A view binding for a view or layout. */
public final class TotalsBinding implements ViewBinding {
  @NonNull
  public final TotalsView rootView;

  @NonNull
  public final TotalsView firstTotals;

  /**
   * Both parameters are TotalsViews, so swapping them compiles without error.
   */
  public TotalsBinding(@NonNull TotalsView rootView, @NonNull TotalsView firstTotals) {
    this.rootView = rootView;
    this.firstTotals = firstTotals;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
