/*
 * Returns a TrackerOnBoardingMembersInjector bound to this factory's component for each
 * TrackerOnBoardingFragment it is given.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.onboarding.TrackerOnBoardingFragment;

public final class TrackerOnBoardingSubcomponentFactory implements AndroidInjector.Factory<TrackerOnBoardingFragment> {
  public final AppComponent component;

  public TrackerOnBoardingSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<TrackerOnBoardingFragment> create(TrackerOnBoardingFragment instance) {
    // This call rejects a null fragment with NullPointerException before any injector exists.
    instance.getClass();
    return new TrackerOnBoardingMembersInjector(this.component);
  }
}
