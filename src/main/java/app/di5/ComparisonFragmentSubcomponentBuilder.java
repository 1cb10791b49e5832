/*
 * Returns a fresh ComparisonFragmentMembersInjector for each create() call after checking the
 * argument's type; the argument itself is then discarded.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment;

public final class ComparisonFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public ComparisonFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((ComparisonFragment) instance).getClass();
    return new ComparisonFragmentMembersInjector(component);
  }
}
