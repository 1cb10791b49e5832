package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.renlatra.presentation.startflow.RenlatraStartFragment;

/**
 * Creates RenlatraStartFragment injectors. The passed fragment is only checked, never stored.
 */
public final class RenlatraStartFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public RenlatraStartFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((RenlatraStartFragment) instance).getClass();
    // A new injector is built from the component alone on every call.
    return new RenlatraStartFragmentMembersInjector(component);
  }
}
