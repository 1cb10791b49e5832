/*
 * Pairs a FrameLayout root with one TextView, both assigned once by the constructor; getRoot
 * returns the FrameLayout as the outermost view.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textView;

  public SingleTextBinding(@NonNull final FrameLayout root, @NonNull final TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
