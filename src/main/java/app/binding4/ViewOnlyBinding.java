/*
 * Wraps a layout that consists of a single View, which getRoot returns.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewOnlyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The divider between a review rating detail's values (view_review_detail_divider.xml). */
  @NonNull
  public static ViewOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflating with a null parent and no attach means the XML's layout_ attributes are not turned
    // into layout params. The container that later adds this view supplies them instead.
    return new ViewOnlyBinding(inflater.inflate(kz.belmevo.android.app.R.layout.view_review_detail_divider, null, false));
  }
}
