/*
 * Binds an order button and two text views from a layout that is inflated straight into a parent
 * ViewGroup. inflate adds the layout's children to parent, and bind then looks up each required
 * child by id under that parent, so parent itself becomes rootView. If any child is not found, the
 * binding is not built and an exception names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class ButtonTextItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ButtonTextItemBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The checkout footer (OrderingFooterView): its merge layout inflated into {@code parent}. */
  @NonNull
  public static ButtonTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent as the root attaches the children to it. The returned view is ignored because
    // bind searches parent directly.
    inflater.inflate(R.layout.button_text_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a child is null, the labeled break leaves id
    // naming exactly that child: if textViewTotal is absent, the return is skipped with id still
    // equal to R.id.textViewTotal.
    missingId: {
      id = R.id.buttonMakeOrder;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      id = R.id.textViewProductCount;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) break missingId;
      id = R.id.textViewTotal;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) break missingId;
      return new ButtonTextItemBinding(rootView, button, subtitleView, titleView);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
