/*
 * Makes a new BDayOnBoardingFragmentInjector bound to this factory's AppComponent on each create
 * call. The cast and the getClass call throw for a null or wrong-type instance, so no injector is
 * built then.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.onboarding.BDayOnBoardingFragment;

public final class BDayOnBoardingFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BDayOnBoardingFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((BDayOnBoardingFragment) instance).getClass();
    return new BDayOnBoardingFragmentInjector(this.component);
  }
}
