/*
 * Fills a CategoryNLevelFragment with the common screen fields plus two list adapters, an events
 * tracker, catalog configuration and a screen resolution value. Everything is taken from the
 * AppComponent or created fresh during one inject call.
 */
package app.di5;

import app.factory2.CatalogStorageDependency;
import app.ui.snackbar.SnackbarHelper;
import catalog.header.CatalogHeaderAdapter;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment;
import ru.belmevo.catalog.presentation.categorynlevel.adapter.CategoryAdapter;

public final class CategoryNLevelFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public CategoryNLevelFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    CategoryNLevelFragment cast = (CategoryNLevelFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    cast.headerAdapter = new CatalogHeaderAdapter();
    // The category adapter gets its own DiffUtilItemCallbackFactory, created on this call, not one
    // shared with the header adapter or other screens.
    cast.categoryAdapter = new CategoryAdapter(new DiffUtilItemCallbackFactory());
    cast.eventsTracker = this.component.createEventsTracker();
    // catalogConfigProvider.get() runs twice, here inside CatalogStorageDependency and again for
    // catalogConfig. Whether both fields see the same config object depends on how that provider
    // is bound.
    cast.catalogStorageDependency = new CatalogStorageDependency(this.component.catalogConfigProvider.get());
    cast.catalogConfig = this.component.catalogConfigProvider.get();
    cast.screenResolutionProvider = this.component.screenResolutionProvider();
  }
}
