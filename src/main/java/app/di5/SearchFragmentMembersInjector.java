/*
 * Populates a SearchFragment with the common screen fields, five list adapters, analytics helpers
 * and catalog configuration, all taken from or built around the AppComponent. The same component
 * supplies several of these values more than once.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.search.SearchFragment;
import ru.belmevo.catalog.presentation.search.listing.adapters.HintsAdapter;
import ru.belmevo.catalog.presentation.search.listing.adapters.SearchCategoriesAdapter;
import ru.belmevo.catalog.presentation.search.listing.adapters.SearchProductsAdapter;
import ru.belmevo.catalog.presentation.search.listing.adapters.TapListAdapter;
import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import app.factory2.CatalogStorageDependency;
import search.listing.adapters.ArtMediaAdapter;

public final class SearchFragmentMembersInjector implements AndroidInjector<SearchFragment> {
  public final AppComponent component;

  public SearchFragmentMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(SearchFragment instance) {
    SearchFragment fragment = (SearchFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    // Each of the five adapters is a new object per inject call; only the products adapter takes a
    // dependency, and it gets its own new PriceFormatter.
    fragment.tapListAdapter = new TapListAdapter();
    fragment.hintsAdapter = new HintsAdapter();
    fragment.categoriesAdapter = new SearchCategoriesAdapter();
    fragment.artMediaAdapter = new ArtMediaAdapter();
    fragment.productsAdapter = new SearchProductsAdapter(new PriceFormatter());
    fragment.analyticsAppInfoHelper = appComponent.appInfoProvider2.get();
    // The analytic screen helper comes from the component's createEventsTracker method, which is
    // also used by the web-view service injector.
    fragment.analyticScreenHelper = appComponent.createEventsTracker();
    // catalogConfigProvider.get() is called twice, once wrapped in CatalogStorageDependency for
    // the feature toggle and once on the last line as the remote config manager; whether both
    // calls return the same object depends on that provider.
    fragment.catalogFeatureToggle = new CatalogStorageDependency(appComponent.catalogConfigProvider.get());
    // itemAppearHelper is taken from the component's screenResolutionProvider method, not from a
    // provider field.
    fragment.itemAppearHelper = appComponent.screenResolutionProvider();
    fragment.catalogRemoteConfigManager = appComponent.catalogConfigProvider.get();
  }
}
