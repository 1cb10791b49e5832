/*
 * Creates the FavoriteTrainingListFragmentInjector for a FavoriteTrainingListFragment and hands it
 * the shared component; the fragment is not stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment;

public final class FavoriteTrainingListSubcomponentFactory implements AndroidInjector.Factory<FavoriteTrainingListFragment> {
  public final AppComponent component;

  public FavoriteTrainingListSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<FavoriteTrainingListFragment> create(FavoriteTrainingListFragment instance) {
    // Dereferencing the argument makes a null fragment throw NullPointerException before the
    // injector exists.
    instance.getClass();
    return new FavoriteTrainingListFragmentInjector(this.component);
  }
}
