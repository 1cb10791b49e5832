/*
 * Creates a SelectLocalityFragmentInjector bound to this factory's AppComponent on every create
 * call. An argument that is null or of another type throws instead.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment;

public final class SelectLocalityFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SelectLocalityFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((SelectLocalityFragment) instance).getClass();
    return new SelectLocalityFragmentInjector(this.component);
  }
}
