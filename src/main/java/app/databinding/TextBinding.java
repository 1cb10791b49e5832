/*
 * Binds a layout made of a single TextView. bind casts the root and stores it, so the only field
 * and getRoot are the same TextView, and a root of any other type throws ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The text layout's root (e.g. view_order_need_prepay) is the TextView itself. */
  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    return new TextBinding((TextView) rootView);
  }
}
