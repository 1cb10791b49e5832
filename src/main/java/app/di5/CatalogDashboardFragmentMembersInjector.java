/*
 * Injects a CatalogDashboardFragment. After the shared base fields, it assembles a recommendations
 * plugin by hand from an appear tracker, an action helper and a groups adapter. It then wires
 * sign-in, screen analytics and two views of the catalog configuration. Objects built with new
 * belong to this fragment instance alone. Values from component providers and factory methods come
 * from AppComponent, which decides whether they are shared.
 */
package app.di5;

import app.factory2.CatalogStorageDependency;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;
import cart.tracking.ChunkedRequestFactory;
import app.recommendations2.RecommendationsAppearTracker;
import app.phone.PriceFormatter;
import diffutil.DiffUtilItemCallbackFactory;
import theme.provider.DefaultStyleProvider;

public final class CatalogDashboardFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public CatalogDashboardFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CatalogDashboardFragment fragment = (CatalogDashboardFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Java evaluates nested constructor arguments first, so the appear tracker exists before
        // the action helper that wraps it. The helper and the groups adapter both exist before the
        // plugin. The tracker needs the catalog analytic tracker and analytics provider from the
        // component, and the helper adds the screen resolution provider.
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
        fragment.signInResult = new SignInResultImpl();
        fragment.analyticScreenHelper = component.createEventsTracker();
        // catalogConfigProvider.get() is called twice per inject: once here inside the
        // CatalogStorageDependency wrapper, and once for catalogRemoteConfigManager. Whether both
        // calls yield the same object depends on how that provider is scoped in AppComponent.
        fragment.catalogFeatureToggle = new CatalogStorageDependency(
                component.catalogConfigProvider.get()
        );
        fragment.catalogRemoteConfigManager = component.catalogConfigProvider.get();
    }
}
