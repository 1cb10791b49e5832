/*
 * Inflates or binds a header whose whole layout is a single TextView, so the binding holds only
 * the root and looks up no children. Both inflate overloads create the view and pass it to bind,
 * which rejects null and casts the view to TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_category_n_level_header.xml: the root TextView and its views by id.
 */
public final class ItemCategoryNLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  /**
   * The root itself is the only view this binding keeps.
   */
  private ItemCategoryNLevelHeaderBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryNLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the header gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryNLevelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_category_n_level_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryNLevelHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView, and casting null succeeds, so this
    // explicit check is what stops a binding from being created with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a TextView.
    return new ItemCategoryNLevelHeaderBinding((android.widget.TextView) rootView);
  }
}
