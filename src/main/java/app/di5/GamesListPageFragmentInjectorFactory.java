/*
 * Hands back a new GamesListPageFragmentInjector bound to this component. The cast and getClass
 * call make create throw for null or another type.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment;

public final class GamesListPageFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public GamesListPageFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((GamesListPageFragment) instance).getClass();
    return new GamesListPageFragmentInjector(this.component);
  }
}
