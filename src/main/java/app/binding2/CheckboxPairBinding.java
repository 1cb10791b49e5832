/*
 * Holds two MaterialCheckBox views, each with its own TextView label, inside one ConstraintLayout
 * root. A caller can set or read both choices and their captions through this one object.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox firstCheckbox;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MaterialCheckBox secondCheckbox;

  @NonNull
  public final TextView secondLabel;

  /**
   * The arguments list both checkboxes first and then both labels, which is not the field order.
   * Match first and second by parameter name, because a swapped pair still compiles.
   */
  public CheckboxPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox firstCheckbox, @NonNull MaterialCheckBox secondCheckbox,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstCheckbox = firstCheckbox;
    this.secondCheckbox = secondCheckbox;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
