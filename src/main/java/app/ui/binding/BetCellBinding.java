/*
 * View binding whose whole layout is a single BetCellView; getRoot() returns that view, and the
 * binding holds no other references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.bets.presentation.views.BetCellView;

public final class BetCellBinding implements ViewBinding {
  @NonNull
  public final BetCellView rootView;

  public BetCellBinding(@NonNull BetCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
