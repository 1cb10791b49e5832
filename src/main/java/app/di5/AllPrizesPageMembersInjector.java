/*
 * Fills the fields of an AllPrizesPageFragment from the AppComponent given at construction, when
 * the Android injection framework calls inject.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.allprizes.AllPrizesPageFragment;
import ru.belmevo.game.presentation.prizes.listing.PrizesAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class AllPrizesPageMembersInjector implements AndroidInjector<AllPrizesPageFragment> {
  public final AppComponent component;

  public AllPrizesPageMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(AllPrizesPageFragment instance) {
    AllPrizesPageFragment fragment = (AllPrizesPageFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    // The snackbar helper and the prizes adapter are built new on each inject call, so two
    // fragments never share them; the other four values come from component providers or static
    // AppComponent helpers.
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    fragment.prizesAdapter = new PrizesAdapter();
  }
}
