/*
 * Dagger factory that null-checks a GamesFragment and returns a new GamesFragmentInjector holding
 * this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.game.presentation.games.GamesFragment;

public final class GamesFragmentSubcomponentFactory
    implements AndroidInjector.Factory<GamesFragment> {

  public final AppComponent component;

  public GamesFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<GamesFragment> create(GamesFragment seedInstance) {
    // A null fragment throws NullPointerException here.
    Objects.requireNonNull(seedInstance);

    return new GamesFragmentInjector(component);
  }
}
