/*
 * Creates the injector for an AppUpdateFragment; the injector keeps only the component and not the
 * fragment it was asked about.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.appupdate.AppUpdateFragment;

public final class AppUpdateSubcomponentFactory implements AndroidInjector.Factory<AppUpdateFragment> {
  public final AppComponent component;

  public AppUpdateSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<AppUpdateFragment> create(AppUpdateFragment instance) {
    // A null fragment throws NullPointerException here, before any injector is built; the fragment
    // is not used otherwise.
    instance.getClass();
    return new AppUpdateFragmentInjector(this.component);
  }
}
