/*
 * Dagger factory that rejects a null AuthSuggestionFragment and otherwise returns a new
 * AuthSuggestionFragmentSubcomponent bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.authsuggestion.AuthSuggestionFragment;

public final class AuthSuggestionFragmentSubcomponentFactory
    implements AndroidInjector.Factory<AuthSuggestionFragment> {

  public final AppComponent component;

  public AuthSuggestionFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<AuthSuggestionFragment> create(AuthSuggestionFragment seedInstance) {
    // Throws NullPointerException on null; the fragment itself is not kept by the injector
    // returned below.
    Objects.requireNonNull(seedInstance);

    return new AuthSuggestionFragmentSubcomponent(component);
  }
}
