/*
 * Holds one selectable row on a ConstraintLayout root: a RadioButton, its label text, and dividers
 * above and below it. The constructor stores the references it receives. The two dividers are
 * separate fields, so each can be shown or hidden on its own.
 */
package app.binding4;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public RadioItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView labelText, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
