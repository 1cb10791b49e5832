package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a single FrameLayout as its only field and as the value getRoot returns.
 */
public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Only root is assigned here; it is the sole view this binding exposes.
   */
  public FrameBinding(@NonNull final FrameLayout root, @NonNull final ImageView imageView) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
