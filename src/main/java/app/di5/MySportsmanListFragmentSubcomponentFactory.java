/*
 * Dagger factory for MySportsmanListFragment: it rejects a null fragment and returns a new
 * MySportsmanListFragmentInjector bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment;

public final class MySportsmanListFragmentSubcomponentFactory
    implements AndroidInjector.Factory<MySportsmanListFragment> {

  public final AppComponent component;

  public MySportsmanListFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<MySportsmanListFragment> create(MySportsmanListFragment seedInstance) {
    // NullPointerException on null; the fragment is only validated, not stored.
    Objects.requireNonNull(seedInstance);

    return new MySportsmanListFragmentInjector(component);
  }
}
