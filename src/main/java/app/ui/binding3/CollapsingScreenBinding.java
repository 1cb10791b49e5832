/*
 * Holds the views of a FrameLayout screen with a collapsing header: an AppBarLayout, a
 * CollapsingToolbarLayout, a MaterialToolbar, a backdrop ImageView, a StateViewFlipper and a
 * StatefulMaterialButton. It also holds two nested binding objects whose own fields give further
 * views. Screen code reaches every part through this single object. getRoot returns the
 * FrameLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class CollapsingScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a binding object, not a view. Its views are reached through its own fields, and its
   * root is got with its getRoot.
   */
  @NonNull
  public final NestedScrollContentBinding headerBinding;

  /**
   * This is also a nested binding, of type ContentTrainingHeaderBinding. Callers go through it
   * rather than holding its views on this class.
   */
  @NonNull
  public final ContentTrainingHeaderBinding contentBinding;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor takes nine arguments, two of them nested bindings. headerBinding and
   * contentBinding have different types, so passing them in swapped order does not compile.
   */
  public CollapsingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull StatefulMaterialButton actionButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollContentBinding headerBinding,
      @NonNull ContentTrainingHeaderBinding contentBinding, @NonNull ImageView backdropImage,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.collapsingToolbar = collapsingToolbar;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.backdropImage = backdropImage;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
