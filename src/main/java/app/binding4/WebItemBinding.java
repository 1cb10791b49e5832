/*
 * Keeps a LinearLayout root in a final field set by the constructor and returns it from getRoot.
 * Code that accepts any ViewBinding can then attach or measure the whole item through that one
 * view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.SafeWebView;

public final class WebItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WebItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView title, @NonNull SafeWebView webView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
