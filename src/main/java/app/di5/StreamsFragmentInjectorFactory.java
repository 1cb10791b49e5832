/*
 * Makes a new StreamsFragmentInjector for this component on each create; null or a
 * non-StreamsFragment argument throws before it is built.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stream.presentation.streams.StreamsFragment;

public final class StreamsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public StreamsFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((StreamsFragment) instance).getClass();
    return new StreamsFragmentInjector(this.component);
  }
}
