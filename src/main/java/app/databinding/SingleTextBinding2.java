/*
 * Wraps a single TextView that is itself the root, so getRoot and the text field return the same
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding2 implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return text;
  }
  @NonNull
  public final TextView text;
  public SingleTextBinding2(@NonNull TextView text) {
    this.text = text;
  }
}
