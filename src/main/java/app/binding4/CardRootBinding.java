/*
 * Wraps one CardView as a view binding with no child views; getRoot returns the card passed to the
 * constructor.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardRootBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardRootBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
