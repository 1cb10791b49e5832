/*
 * Holds typed references for a screen laid out in an outer FrameLayout: a toolbar, a
 * StateViewFlipper, an inner content FrameLayout, a NestedScrollView, a ProductTormeLorView held
 * as zenbeTec, and a StatefulMaterialButton. The constructor only stores views supplied by its
 * caller, and getRoot returns the outer frame.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ProductTormeLorScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProductTormeLorView zenbeTec;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StatefulMaterialButton submitButton;

  /**
   * submitButton is the second argument here although it is the last field. rootView and
   * contentFrame are both FrameLayout, so swapping their positions would not be caught by the
   * compiler.
   */
  public ProductTormeLorScreenBinding(@NonNull FrameLayout rootView,
      @NonNull StatefulMaterialButton submitButton, @NonNull FrameLayout contentFrame,
      @NonNull NestedScrollView scrollView, @NonNull ProductTormeLorView zenbeTec,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.zenbeTec = zenbeTec;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
