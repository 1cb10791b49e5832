/*
 * Returns a new JalraLinDetailFragmentInjector for this component per create call; null or a wrong
 * type throws before construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailFragment;

public final class JalraLinDetailFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public JalraLinDetailFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((JalraLinDetailFragment) instance).getClass();
    return new JalraLinDetailFragmentInjector(this.component);
  }
}
