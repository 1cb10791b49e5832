/*
 * Inflates the receiver layout straight into a given parent and binds its children there. The
 * inflated views land inside the parent, so the parent itself becomes the root, and the four
 * children are searched in the parent after inflation. One of them, hintSection, is handed to
 * ContactInfoBinding.bind so that its own children are bound as a nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.belmevo.ordering.presentation.views.RussianPostHintView;

public final class PostDeliveryBinding implements ViewBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RussianPostHintView hintView;

  @NonNull
  public final SwitchMaterial switchView;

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

  /**
   * An obtain point's receiver (view_obtain_point_receiver, a merge layout inflated into ObtainPointReceiverView): the
   * "someone else receives" switch, the receiver's contacts with their "change", and the Russian Post name hint.
   */
  @NonNull
  public static PostDeliveryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null root adds the inflated views to parent, which is
    // why the lookups below search parent and not a returned view.
    inflater.inflate(R.layout.view_obtain_point_receiver, parent);
    MaterialButton button = ViewBindings.findChildViewById(parent, R.id.button);
    RussianPostHintView hintView = ViewBindings.findChildViewById(parent, R.id.hintView);
    SwitchMaterial switchView = ViewBindings.findChildViewById(parent, R.id.switchView);
    View hintSection = ViewBindings.findChildViewById(parent, R.id.hintSection);
    // Checked together after all lookups, so the message does not say which of the four ids was
    // missing.
    if (button == null || hintView == null || switchView == null || hintSection == null) {
      throw new NullPointerException("Missing required view in view_obtain_point_receiver");
    }
    // The parent is passed as the root, so getRoot returns the caller's own view group.
    return new PostDeliveryBinding(parent, button, hintView, switchView, ContactInfoBinding.bind(hintSection));
  }
}
