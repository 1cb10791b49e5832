/*
 * Wraps an item whose root is a linear layout and exposes only that root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The text view argument is accepted but not kept.
   */
  public LinearItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView value) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
