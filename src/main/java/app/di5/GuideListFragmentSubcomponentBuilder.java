/*
 * Supplies GuideListFragment injectors, returning a new one for each create() call after checking
 * the argument's type; only the component is captured.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.guidelist.GuideListFragment;

public final class GuideListFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public GuideListFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((GuideListFragment) instance).getClass();
    return new GuideListFragmentMembersInjector(component);
  }
}
