/*
 * Exposes only a LinearLayout root, kept in the single field that getRoot returns.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public SimpleLinearBinding(@NonNull final LinearLayout root, @NonNull final ImageView imageView,
      @NonNull final TextView textView) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
