/*
 * Injects the empty-state recommendations fragment with the base-fragment fields, a new sign-in
 * result holder, and a recommendations plugin assembled from an action helper and a groups
 * adapter.
 */
package app.di5;

import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import theme.provider.DefaultStyleProvider;
import cart.tracking.ChunkedRequestFactory;
import app.recommendations2.RecommendationsAppearTracker;
import diffutil.DiffUtilItemCallbackFactory;
import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;

public final class EmptyStateWithRecommendationsFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public EmptyStateWithRecommendationsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        EmptyStateWithRecommendationsFragment fragment = (EmptyStateWithRecommendationsFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // SignInResultImpl is created per injection, the same way TrainingsSplashFragmentInjector
        // does it.
        fragment.signInResult = new SignInResultImpl();
        // The action helper wraps two values: an appear tracker built from the catalog analytic
        // tracker, the catalog analytics, a new chunked request factory and a new style provider,
        // and the screenResolutionProvider() value. The adapter gets a product state cache from
        // AppComponent.createProductStateCache, a diff callback factory and a price formatter.
        fragment.recommendationsPlugin = new RecommendationsPlugin(new RecommendationsActionHelper(new RecommendationsAppearTracker(component.createCatalogAnalyticTracker(), component.catalogAnalyticsProvider(), new ChunkedRequestFactory(), new DefaultStyleProvider()), component.screenResolutionProvider()), new RecommendationGroupsAdapter(AppComponent.createProductStateCache(component), new DiffUtilItemCallbackFactory(), new PriceFormatter()));
    }
}
