/*
 * Supplies SplashFragment injectors. create() type-checks its argument and returns a new injector
 * that holds the component and not the fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.splash.SplashFragment;

public final class SplashFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public SplashFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((SplashFragment) instance).getClass();
    return new SplashFragmentMembersInjector(component);
  }
}
