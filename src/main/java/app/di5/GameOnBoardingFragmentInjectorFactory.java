/*
 * Creates a GameOnBoardingFragmentInjector from this component on every create call. Null or a
 * different type throws before the injector exists.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.onboarding.GameOnBoardingFragment;

public final class GameOnBoardingFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public GameOnBoardingFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((GameOnBoardingFragment) instance).getClass();
    return new GameOnBoardingFragmentInjector(this.component);
  }
}
