/*
 * Dagger factory for CompilationFragment: it null-checks the fragment and returns a fresh
 * CompilationFragmentInjector that shares this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.compilation.CompilationFragment;

public final class CompilationFragmentSubcomponentFactory
    implements AndroidInjector.Factory<CompilationFragment> {

  public final AppComponent component;

  public CompilationFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<CompilationFragment> create(CompilationFragment seedInstance) {
    // The fragment is only validated here; the injector is built from the component alone.
    Objects.requireNonNull(seedInstance);

    return new CompilationFragmentInjector(component);
  }
}
