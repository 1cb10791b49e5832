/*
 * Exposes a plain View root and a TextView as its two fields, with getRoot returning that root.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView textView;

  public TextBinding(@NonNull final View root, @NonNull final ImageView imageView,
      @NonNull final TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
