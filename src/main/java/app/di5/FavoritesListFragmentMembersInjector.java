/*
 * Injects a FavoritesListFragment with the shared base fields, a recommendations plugin and a
 * favorites product adapter. It also adds helpers for the empty state, recommendation results and
 * SKU attributes. The plugin graph has the same shape as the catalog dashboard's: an appear
 * tracker inside an action helper, alongside a groups adapter. Two product state caches are
 * requested from AppComponent per inject, one for the groups adapter and one for the favorites
 * adapter.
 */
package app.di5;

import app.recommendations.EmptyStateRecommendationsDisplayer;
import app.recommendations2.RecommendationsAppearTracker;
import app.ui.snackbar.SnackbarHelper;
import app.phone.PriceFormatter;
import cart.tracking.ChunkedRequestFactory;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.app.presentation.recommendations.RecommendationOperationResultImpl;
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage;
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListAdapter;
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;
import theme.provider.DefaultStyleProvider;
import sku.selector.SkuAttributeAdapter;

public final class FavoritesListFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public FavoritesListFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        FavoritesListFragment fragment = (FavoritesListFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Java evaluates nested constructor arguments before the enclosing constructor runs. The
        // appear tracker is therefore built before the action helper, and both the helper and the
        // groups adapter exist before the plugin receives them.
        fragment.recommendationsPlugin = new RecommendationsPlugin(
                new RecommendationsActionHelper(
                        new RecommendationsAppearTracker(
                                component.createCatalogAnalyticTracker(),
                                component.catalogAnalyticsProvider(),
                                new ChunkedRequestFactory(),
                                new DefaultStyleProvider()
                        ),
                        component.screenResolutionProvider()
                ),
                new RecommendationGroupsAdapter(
                        AppComponent.createProductStateCache(component),
                        new DiffUtilItemCallbackFactory(),
                        new PriceFormatter()
                )
        );
        // the storage is obtained but not assigned to the fragment
        FavoriteProductsStorage storage = component.favoriteProductsStorageProvider.get();
        fragment.signInResult = new SignInResultImpl();
        // The favorites adapter takes the same three kinds of dependency as the recommendation
        // groups adapter, but new instances of each. This includes a second
        // createProductStateCache call.
        fragment.productsAdapter = new FavoritesListAdapter(
                AppComponent.createProductStateCache(component),
                new DiffUtilItemCallbackFactory(),
                new PriceFormatter()
        );
        // screenResolutionProvider() is called twice per inject, here and inside the action
        // helper; AppComponent decides whether both calls return the same object.
        fragment.itemAppearHelper = component.screenResolutionProvider();
        // These three helpers take no constructor arguments and are created anew for every
        // fragment instance.
        fragment.emptyStateFragmentInjector = new EmptyStateRecommendationsDisplayer();
        fragment.recommendationOperationResult = new RecommendationOperationResultImpl();
        fragment.productSkuAttributesAdapter = new SkuAttributeAdapter();
    }
}
