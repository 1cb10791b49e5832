/*
 * Makes a BelmevoInitializationProviderInjector for the given instance, which builds its two
 * worker factories when constructed. A null or wrong-type argument throws at the cast or getClass
 * call before that.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.BelmevoInitializationProvider;

public final class BelmevoInitializationProviderInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BelmevoInitializationProviderInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((BelmevoInitializationProvider) instance).getClass();
    return new BelmevoInitializationProviderInjector(this.component);
  }
}
