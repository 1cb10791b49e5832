/*
 * Binds a LinearLayout that holds one MaterialButton. A caller either constructs it from both
 * views directly or calls bind with an inflated root, which looks the button up by id.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.belmevo.android.app.R;

public final class LinearButtonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  public LinearButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds a layout whose root LinearLayout holds the MaterialButton with id button. */
  @NonNull
  public static LinearButtonBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    // findChildViewById searches beneath the root by id and yields null when no view matches,
    // which leads to the exception below.
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new LinearButtonBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
