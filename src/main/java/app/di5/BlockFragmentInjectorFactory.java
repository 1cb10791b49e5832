/*
 * Returns a new BlockFragmentInjector sharing this component for each create call; a null or
 * non-BlockFragment argument throws before the injector is made.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.block.BlockFragment;

public final class BlockFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BlockFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((BlockFragment) instance).getClass();
    return new BlockFragmentInjector(this.component);
  }
}
