/*
 * Maps a tracker DashboardFragment to a new TrackerDashboardFragmentInjector built on the same
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment;

public final class DashboardSubcomponentFactory implements AndroidInjector.Factory<DashboardFragment> {
  public final AppComponent component;

  public DashboardSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<DashboardFragment> create(DashboardFragment instance) {
    // A null fragment throws NullPointerException here, before the injector is constructed.
    instance.getClass();
    return new TrackerDashboardFragmentInjector(this.component);
  }
}
