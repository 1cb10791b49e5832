/*
 * Creates MyBetsFragment injectors: each create() call checks the argument's type and returns a
 * new injector that holds only the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bets.presentation.mybets.MyBetsFragment;

public final class MyBetsFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public MyBetsFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((MyBetsFragment) instance).getClass();
    return new MyBetsFragmentMembersInjector(component);
  }
}
