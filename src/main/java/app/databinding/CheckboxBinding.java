package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

import androidx.viewbinding.ViewBinding;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InformationCheckboxView firstCheckbox;

  @NonNull
  public final InformationCheckboxView secondCheckbox;

  @NonNull
  public final TextView textView;

  /**
   * firstCheckbox and secondCheckbox share a type, so the argument order alone decides which
   * checkbox each field refers to.
   */
  public CheckboxBinding(@NonNull View rootView, @NonNull InformationCheckboxView firstCheckbox,
      @NonNull InformationCheckboxView secondCheckbox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstCheckbox = firstCheckbox;
    this.secondCheckbox = secondCheckbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
