/*
 * Wraps a LinearLayout root exposed through rootView and getRoot; the constructor also requires a
 * TextView argument.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TitleContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
