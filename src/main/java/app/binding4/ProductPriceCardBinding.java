/*
 * Holds a price card whose root is a CardView, with a ConstraintLayout for the content, a progress
 * bar, a title and a StrikeThroughTextView. All references are stored as given.
 */
package app.binding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class ProductPriceCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is not the root: getRoot returns the CardView, so code that needs the inner layout must
   * use this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final StrikeThroughTextView strikeThroughTextView;

  public ProductPriceCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView, @NonNull StrikeThroughTextView strikeThroughTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.strikeThroughTextView = strikeThroughTextView;
  }

  /**
   * Returns the CardView, which wraps contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
