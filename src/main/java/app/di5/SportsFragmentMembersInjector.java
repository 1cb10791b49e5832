/*
 * Injects a SportsFragment with the base fields, a recommendations plugin, popular-sport and
 * sport-type adapters, and catalog analytics and config. The recommendations plugin is wired as in
 * SolneBexFragmentMembersInjector. The appear tracker and the screen resolution value go into a
 * RecommendationsActionHelper, which is paired with a RecommendationGroupsAdapter over the product
 * state cache. Each adapter gets its own new DiffUtilItemCallbackFactory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;
import ru.belmevo.catalog.presentation.sports.SportsFragment;
import ru.belmevo.catalog.presentation.sports.adapters.PopularSportAdapter;
import ru.belmevo.catalog.presentation.sports.adapters.SportTypeAdapter;
import app.ui.snackbar.SnackbarHelper;
import app.phone.PriceFormatter;
import app.factory2.CatalogStorageDependency;
import app.recommendations2.RecommendationsAppearTracker;
import cart.tracking.ChunkedRequestFactory;
import theme.provider.DefaultStyleProvider;
import diffutil.DiffUtilItemCallbackFactory;

public final class SportsFragmentMembersInjector implements AndroidInjector<SportsFragment> {
    public final AppComponent component;

    public SportsFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final SportsFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Arguments are evaluated left to right: the appear tracker, then the action helper, then
        // the groups adapter, then the plugin. If an inner constructor throws,
        // recommendationsPlugin stays unset while the fields assigned above keep their values.
        instance.recommendationsPlugin = new RecommendationsPlugin(new RecommendationsActionHelper(
                new RecommendationsAppearTracker(component.createCatalogAnalyticTracker(), component.catalogAnalyticsProvider(),
                        new ChunkedRequestFactory(), new DefaultStyleProvider()), component.screenResolutionProvider()),
                new RecommendationGroupsAdapter(AppComponent.createProductStateCache(component), new DiffUtilItemCallbackFactory(),
                        new PriceFormatter()));
        instance.popularSportAdapter = new PopularSportAdapter(new DiffUtilItemCallbackFactory());
        instance.sportTypeAdapter = new SportTypeAdapter(new DiffUtilItemCallbackFactory());
        instance.analyticScreenHelper = component.createEventsTracker();
        // Two catalogConfigProvider.get() calls feed the feature toggle wrapper and the manager
        // field. Whether both hold one object depends on the provider's scope.
        instance.catalogFeatureToggle = new CatalogStorageDependency(component.catalogConfigProvider.get());
        instance.catalogRemoteConfigManager = component.catalogConfigProvider.get();
        instance.signInResult = new SignInResultImpl();
        instance.itemAppearHelper = component.screenResolutionProvider();
    }
}
