package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/**
 * The root is typed only as View, so getRoot offers no layout-specific API. The button and
 * zenbeTec are exposed with their own types.
 */
public final class ZenbeTecBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final StatefulMaterialButton button;

  @NonNull
  public final ProductTormeLorView zenbeTec;

  public ZenbeTecBinding(@NonNull View rootView, @NonNull StatefulMaterialButton button,
      @NonNull ProductTormeLorView zenbeTec) {
    this.rootView = rootView;
    this.button = button;
    this.zenbeTec = zenbeTec;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
