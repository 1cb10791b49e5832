/*
 * Holds a LinearLayout root with a StatefulMaterialButton and a title TextView, stored once by the
 * constructor and exposed as fields.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

import androidx.viewbinding.ViewBinding;

public final class StatefulButtonLayout implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as StatefulMaterialButton rather than MaterialButton, so callers can reach
   * that class's own methods without casting.
   */
  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  public StatefulButtonLayout(@NonNull LinearLayout rootView,
      @NonNull StatefulMaterialButton actionButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
