/*
 * Dagger factory that rejects a null SelectCityFragment and otherwise returns a new
 * SelectCityFragmentInjector bound to this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.geo.presentation.selectcity.SelectCityFragment;

public final class SelectCityFragmentSubcomponentFactory
    implements AndroidInjector.Factory<SelectCityFragment> {

  public final AppComponent component;

  public SelectCityFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<SelectCityFragment> create(SelectCityFragment seedInstance) {
    // NullPointerException on null; the fragment is not passed on to the injector.
    Objects.requireNonNull(seedInstance);

    return new SelectCityFragmentInjector(component);
  }
}
