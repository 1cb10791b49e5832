/*
 * Holds two TextViews: the root, which getRoot returns, and a second one exposed as
 * secondTextView.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {

  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Both parameters are TextViews, so their order alone decides which acts as the root.
   */
  public TwoTextBinding2(@NonNull TextView rootTextView, @NonNull TextView secondTextView) {
    this.rootTextView = rootTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootTextView;
  }

}
