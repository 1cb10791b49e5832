package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The rewards screen's header binding as BonusesTabsBinding holds it (includedHeader): nothing reads its views, so it
 * holds only its root.
 */
public final class BonusesHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public BonusesHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
