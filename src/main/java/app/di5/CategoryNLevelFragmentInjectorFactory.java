/*
 * Returns a new CategoryNLevelFragmentInjector for this component each time; the cast and getClass
 * call reject null or another type with an exception first.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment;

public final class CategoryNLevelFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CategoryNLevelFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((CategoryNLevelFragment) instance).getClass();
    return new CategoryNLevelFragmentInjector(this.component);
  }
}
