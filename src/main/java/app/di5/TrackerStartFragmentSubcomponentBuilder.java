/*
 * Creates TrackerStartFragment injectors: create() checks the argument's type and then returns a
 * new members injector that keeps only the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.startflow.TrackerStartFragment;

public final class TrackerStartFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public TrackerStartFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((TrackerStartFragment) instance).getClass();
    return new TrackerStartFragmentMembersInjector(component);
  }
}
