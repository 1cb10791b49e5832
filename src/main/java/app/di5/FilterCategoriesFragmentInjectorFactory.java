/*
 * Creates a FilterCategoriesFragmentInjector with this factory's AppComponent for each
 * FilterCategoriesFragment passed in. A null or other-typed argument throws at the cast or
 * getClass call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.categories.FilterCategoriesFragment;

public final class FilterCategoriesFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FilterCategoriesFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((FilterCategoriesFragment) instance).getClass();
    return new FilterCategoriesFragmentInjector(this.component);
  }
}
