/*
 * Pairs any root View with a TextView. The constructor stores both, nothing is looked up, and
 * getRoot returns the root view. Its fields match ViewCaptionBinding, which adds a bind method.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTextBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView textView;

  public ViewTextBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
