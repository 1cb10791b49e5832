/*
 * Pairs a LinearLayout root with a StateViewFlipper from the shared architecture module. Screen
 * code drives that flipper through stateFlipper, and getRoot supplies the LinearLayout for
 * display.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  public FlipperBinding(@NonNull LinearLayout rootView, @NonNull StateViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
