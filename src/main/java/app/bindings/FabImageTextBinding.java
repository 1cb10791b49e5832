/*
 * Keeps references to a layout's root View, a FloatingActionButton, an ImageView and a TextView,
 * each assigned once by the constructor and exposed as a public final field.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabImageTextBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Because the fields are final, a binding stays tied to the views it was built with;
   * re-inflating the layout needs a fresh binding.
   */
  public FabImageTextBinding(@NonNull final View root,
      @NonNull final FloatingActionButton fab, @NonNull final ImageView image,
      @NonNull final TextView text) {
    this.root = root;
    this.fab = fab;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
