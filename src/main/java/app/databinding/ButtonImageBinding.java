/*
 * Holds typed references to a layout's views: a LinearLayout root with one MaterialButton and one
 * ImageView, so callers reach them through fields instead of repeated lookups. The constructor
 * only stores what it is given and does not find or inflate views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  public ButtonImageBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton button,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
