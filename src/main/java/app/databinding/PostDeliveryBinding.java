package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.belmevo.ordering.presentation.views.RussianPostHintView;

/**
 * rootLayout is typed as plain View, so callers needing layout-specific methods must cast it.
 */
public final class PostDeliveryBinding implements ViewBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RussianPostHintView hintView;

  @NonNull
  public final SwitchMaterial switchView;

  /**
   * hintSection is a nested ContactInfoBinding. Its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ContactInfoBinding hintSection;

  public PostDeliveryBinding(@NonNull View rootLayout, @NonNull MaterialButton button,
      @NonNull RussianPostHintView hintView, @NonNull SwitchMaterial switchView,
      @NonNull ContactInfoBinding hintSection) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.hintView = hintView;
    this.switchView = switchView;
    this.hintSection = hintSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
