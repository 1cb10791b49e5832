/*
 * Builds a PromoCodesFragmentInjector around this factory's component per create call; the cast
 * and getClass call reject null or a wrong type.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment;

public final class PromoCodesFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PromoCodesFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((PromoCodesFragment) instance).getClass();
    return new PromoCodesFragmentInjector(this.component);
  }
}
