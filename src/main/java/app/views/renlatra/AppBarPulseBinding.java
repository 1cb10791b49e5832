/*
 * Holds a header layout made of an AppBarLayout root, a second AppBarLayout reference, an
 * ImageView, a PulseView and a MaterialToolbar; ToolbarListBinding embeds this binding as its
 * header, reaching these views through it.
 */
package app.views.renlatra;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.renlatra.presentation.views.PulseView;

public final class AppBarPulseBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout root;

  /**
   * appBar has the same type as root, and the constructor does not check whether both arguments
   * are one and the same view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PulseView pulseView;

  @NonNull
  public final MaterialToolbar toolbar;

  public AppBarPulseBinding(@NonNull final AppBarLayout root,
      @NonNull final AppBarLayout appBar, @NonNull final ImageView image,
      @NonNull final PulseView pulseView, @NonNull final MaterialToolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.image = image;
    this.pulseView = pulseView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
