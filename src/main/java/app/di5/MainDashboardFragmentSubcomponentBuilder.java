/*
 * Builds injectors for the DashboardFragment in the main presentation package. create()
 * type-checks the argument and returns a new DashboardFragmentMembersInjector bound to the
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.dashboard.DashboardFragment;

public final class MainDashboardFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public MainDashboardFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((DashboardFragment) instance).getClass();
    return new DashboardFragmentMembersInjector(component);
  }
}
