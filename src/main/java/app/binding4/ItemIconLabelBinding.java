/*
 * Binds a row with an icon and a text label. bind looks up both children by id and throws if
 * either is absent. inflate adds the view_product_seller layout into the given parent and then
 * binds from the parent itself, so root is that parent rather than the inflated view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemIconLabelBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ItemIconLabelBinding(@NonNull View root, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemIconLabelBinding bind(@NonNull android.view.View rootView) {
    int id;
    // The labeled block is left at the first missing view, with id still holding that view's
    // resource id for the error message below.
    missingId: {
      id = kz.belmevo.android.app.R.id.icon;
      ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = kz.belmevo.android.app.R.id.label;
      TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemIconLabelBinding((View) rootView, icon, label);
    }
    // For example, if R.id.label is missing, getResourceName gives its full resource name and the
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIconLabelBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the inflated views to parent,
    // so bind can find them by searching parent.
    inflater.inflate(kz.belmevo.android.app.R.layout.view_product_seller, parent);
    return bind(parent);
  }
}
