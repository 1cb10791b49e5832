/*
 * Wires a ProductFragment with the base fields and a large set of formatters, adapters and catalog
 * managers, taken from the AppComponent or created fresh. Two helper methods build the
 * recommendation chain: createRecommendationPresenter makes a RecommendationsActionHelper over a
 * new RecommendationsAppearTracker, and createRecommendationsPlugin pairs a new presenter with a
 * RecommendationGroupsAdapter. inject calls them for recActionHelper and for both plugin fields,
 * so none of these fields shares a presenter with another.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import app.videoplayer.MediaSourceUtil;
import app.phone.PriceFormatter;
import app.recommendations2.RecommendationsAppearTracker;
import tracker.DateFormatter;
import cart.tracking.ChunkedRequestFactory;
import theme.provider.DefaultStyleProvider;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.product.ProductFragment;
import ru.belmevo.catalog.presentation.product.adapters.ProductMediaAdapter;
import ru.belmevo.catalog.presentation.product.adapters.ProductVariantAdapter;
import ru.belmevo.catalog.presentation.product.adapters.UserPhotosAdapter;
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.PagingRecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;

public final class ProductFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ProductFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ProductFragment target = (ProductFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        target.priceFormatter = new PriceFormatter();
        target.dateFormatter = new DateFormatter();
        target.productMediaAdapter = new ProductMediaAdapter(new MediaSourceUtil(parent.exoPlayerCacheProvider.get()));
        target.variantAdapter = new ProductVariantAdapter();
        target.badgeAdapter = new ru.belmevo.catalog.presentation.products.badge.BadgeAdapter();
        target.productSkuAdapter = new ProductSkuAdapter(new DiffUtilItemCallbackFactory());
        target.userPhotosAdapter = new UserPhotosAdapter();
        // The paging adapter receives its own createProductStateCache result, from a call separate
        // from the one stored in productStatesStorage below and from those made inside
        // createRecommendationsPlugin.
        target.infinityRecommendationGroupsAdapter = new PagingRecommendationGroupsAdapter(AppComponent.createProductStateCache(parent), new DiffUtilItemCallbackFactory(), new DefaultStyleProvider(), new PriceFormatter(), parent.resourcesRepository());
        target.catalogRemoteConfigManager = parent.catalogConfigProvider.get();
        target.authorizedManager = parent.authorizedManagerProvider.get();
        target.signInResult = new SignInResultImpl();
        target.productStatesStorage = AppComponent.createProductStateCache(parent);
        // catalogConfigProvider.get() is read a second time here, after catalogRemoteConfigManager
        // above.
        target.remoteConfigManager = parent.catalogConfigProvider.get();
        // Worked count: one inject builds three RecommendationsActionHelper objects, one here and
        // one inside each of the two createRecommendationsPlugin calls below, and each of the
        // three has its own RecommendationsAppearTracker.
        target.recActionHelper = createRecommendationPresenter();
        target.recommendationsPlugin = createRecommendationsPlugin();
        target.archiveRecommendationsPlugin = createRecommendationsPlugin();
    }

    /**
     * Builds the helper from a new tracker that combines the component's catalog analytic tracker
     * and catalog analytics with a new ChunkedRequestFactory and DefaultStyleProvider, plus the
     * component's screenResolutionProvider() value; every call returns a new instance.
     */
    public final RecommendationsActionHelper createRecommendationPresenter() {
        final AppComponent parent = component;
        return new RecommendationsActionHelper(new RecommendationsAppearTracker(parent.createCatalogAnalyticTracker(), parent.catalogAnalyticsProvider(), new ChunkedRequestFactory(), new DefaultStyleProvider()), parent.screenResolutionProvider());
    }

    /**
     * Makes a plugin from a fresh presenter and a RecommendationGroupsAdapter with its own
     * product-state cache value, callback factory and PriceFormatter, so recommendationsPlugin and
     * archiveRecommendationsPlugin hold distinct plugins.
     */
    public final RecommendationsPlugin createRecommendationsPlugin() {
        return new RecommendationsPlugin(createRecommendationPresenter(), new RecommendationGroupsAdapter(AppComponent.createProductStateCache(component), new DiffUtilItemCallbackFactory(), new PriceFormatter()));
    }
}
