/*
 * Bundles a LinearLayout root with an ImageView, a FragmentContainerView for hosting fragments, a
 * StateViewFlipper and a ViewStub, all assigned once in the constructor and read through final
 * fields.
 */
package app.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FragmentStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * A ViewStub removes itself from its parent when inflated, so after inflate() this field still
   * points to the detached stub; the inflated content is the View that inflate() returns, not this
   * field.
   */
  @NonNull
  public final ViewStub stub;

  public FragmentStateBinding(@NonNull final LinearLayout root, @NonNull final ImageView image,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final StateViewFlipper stateFlipper, @NonNull final ViewStub stub) {
    this.root = root;
    this.image = image;
    this.fragmentContainer = fragmentContainer;
    this.stateFlipper = stateFlipper;
    this.stub = stub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
