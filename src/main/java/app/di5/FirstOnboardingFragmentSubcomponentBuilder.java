/*
 * Hands out FirstOnboardingFragment injectors. create() type-checks its argument and then returns
 * a new FirstOnboardingFragmentMembersInjector bound to the component, without keeping the
 * argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboardingpages.first.FirstOnboardingFragment;

public final class FirstOnboardingFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public FirstOnboardingFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((FirstOnboardingFragment) instance).getClass();
    return new FirstOnboardingFragmentMembersInjector(component);
  }
}
