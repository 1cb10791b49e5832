package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment;

/**
 * Creates WelcomeWelsarixFragment injectors. The passed fragment is only checked, never stored.
 */
public final class WelcomeWelsarixFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public WelcomeWelsarixFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((WelcomeWelsarixFragment) instance).getClass();
    // A new injector is built from the component alone on every call.
    return new WelcomeWelsarixFragmentMembersInjector(component);
  }
}
