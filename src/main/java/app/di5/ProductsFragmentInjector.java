/*
 * Wires a ProductsFragment from the AppComponent: the base fields, a ProductsAdapter that embeds a
 * full recommendation plugin, catalog config and routing values, and the quick-filter and guide
 * adapters. The plugin chain is built inline, with the tracker inside the action helper inside the
 * plugin, and no helper methods are used.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import app.phone.PriceFormatter;
import app.factory2.CatalogStorageDependency;
import app.factory2.ValviNixFilterManager;
import app.recommendations.EmptyStateRecommendationsDisplayer;
import app.guide.altproducts.GuideAltProductCardAdapter;
import app.guide.altproducts.GuideRerunAdapter;
import app.filter.adapter.QuickFilterAdapter;
import app.recommendations2.RecommendationsAppearTracker;
import cart.tracking.ChunkedRequestFactory;
import theme.provider.DefaultStyleProvider;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.products.ProductsFragment;
import ru.belmevo.catalog.presentation.products.adapter.ProductsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;

public final class ProductsFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ProductsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ProductsFragment target = (ProductsFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The nested argument builds a RecommendationsAppearTracker, then a
        // RecommendationsActionHelper with the screen-resolution value, then a
        // RecommendationsPlugin with a RecommendationGroupsAdapter;
        // AppComponent.createProductStateCache is called once for that adapter and once more as
        // the ProductsAdapter's own argument.
        target.productsAdapter = new ProductsAdapter(new DiffUtilItemCallbackFactory(), new PriceFormatter(), parent.resourcesRepository(), new RecommendationsPlugin(new RecommendationsActionHelper(new RecommendationsAppearTracker(parent.createCatalogAnalyticTracker(), parent.catalogAnalyticsProvider(), new ChunkedRequestFactory(), new DefaultStyleProvider()), parent.screenResolutionProvider()), new RecommendationGroupsAdapter(AppComponent.createProductStateCache(parent), new DiffUtilItemCallbackFactory(), new PriceFormatter())), AppComponent.createProductStateCache(parent), new DefaultStyleProvider());
        target.signInResult = new SignInResultImpl();
        target.analyticScreenHelper = parent.createEventsTracker();
        // The feature toggle wraps one catalog config value, and catalogRemoteConfigManager below
        // takes a second get() from the same provider.
        target.catalogFeatureToggle = new CatalogStorageDependency(parent.catalogConfigProvider.get());
        target.catalogRouter = parent.screenResolutionProvider();
        target.catalogRemoteConfigManager = parent.catalogConfigProvider.get();
        target.emptyStateFragmentInjector = new EmptyStateRecommendationsDisplayer();
        // QuickFilterAdapter gets a new ValviNixFilterManager on each call.
        target.quickFiltersAdapter = new QuickFilterAdapter(new ValviNixFilterManager());
        target.guideRerunAdapter = new GuideRerunAdapter();
        // A third createProductStateCache call, together with its own callback factory and
        // PriceFormatter, backs the guide card adapter.
        target.guideAltProductCardAdapter = new GuideAltProductCardAdapter(AppComponent.createProductStateCache(parent), new DiffUtilItemCallbackFactory(), new PriceFormatter());
    }
}
