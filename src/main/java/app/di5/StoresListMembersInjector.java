package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stores.presentation.list.StoresAdapter;
import ru.belmevo.stores.presentation.list.StoresListFragment;
import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;

/**
 * Sets the common screen fields and the stores adapter on a StoresListFragment.
 * AppComponent.createStoresFavorites is called on every injection, so the adapter gets whatever
 * that method returns on that call. The map injector in this package calls the same method
 * separately for its own field.
 */
public final class StoresListMembersInjector implements AndroidInjector<StoresListFragment> {
  public final AppComponent component;

  public StoresListMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(StoresListFragment instance) {
    StoresListFragment fragment = (StoresListFragment) instance;
    AppComponent appComponent = component;
    // The five common fields are assigned in the same order as in the other fragment injectors,
    // from the same providers and static helpers.
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    // The adapter gets its own diff callback factory and the inventory text the favourite stores use.
    fragment.storesAdapter = new StoresAdapter(new DiffUtilItemCallbackFactory(), AppComponent.createStoresFavorites(appComponent));
  }
}
