/*
 * Holds a switch row's views under a LinearLayout root: an inner ConstraintLayout, an image, a
 * Material switch, and title and subtitle texts, all given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The last two arguments are title then subtitle, both TextView; reversing them compiles but
   * makes callers write each text into the other's view.
   */
  public SwitchItemBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imageView,
      @NonNull SwitchMaterial switchView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.constraintContent = constraintContent;
    this.imageView = imageView;
    this.switchView = switchView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
