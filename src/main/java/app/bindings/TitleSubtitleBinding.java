/*
 * Holds a LinearLayout root and two TextViews for title and subtitle, each assigned once by the
 * constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Both texts are TextView and bound by position, so argument order fixes which one is the title.
   */
  public TitleSubtitleBinding(@NonNull final LinearLayout root,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
