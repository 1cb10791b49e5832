package egc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

/**
 * Pairs an InformationCheckboxView with a TextView under a plain View root, which getRoot returns.
 */
public final class CheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InformationCheckboxView checkbox;

  @NonNull
  public final TextView text;

  public CheckboxBinding(@NonNull View rootView, @NonNull InformationCheckboxView checkbox,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
