/*
 * Beyond the base fields, inject() wires a recommendations plugin, two list adapters, screen
 * analytics, catalog config and a sign-in result. The plugin is a nested build. An appear tracker,
 * made from the catalog analytic tracker, catalog analytics, a chunked request factory and a
 * default style provider, is combined with the screen resolution value into a
 * RecommendationsActionHelper. That helper is paired with a RecommendationGroupsAdapter fed by the
 * product state cache. SportsFragmentMembersInjector uses the same wiring.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment;
import ru.belmevo.catalog.presentation.solnebex.adapter.CategoryAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;
import header.CategoryHeaderAdapter;
import app.ui.snackbar.SnackbarHelper;
import app.phone.PriceFormatter;
import app.factory2.CatalogStorageDependency;
import app.recommendations2.RecommendationsAppearTracker;
import cart.tracking.ChunkedRequestFactory;
import theme.provider.DefaultStyleProvider;
import diffutil.DiffUtilItemCallbackFactory;

/**
 * Field injector for SolneBexFragment. Each inject() creates new header, category and
 * recommendation adapters, so no adapter instance is shared between fragments.
 */
public final class SolneBexFragmentMembersInjector implements AndroidInjector<SolneBexFragment> {
    public final AppComponent component;

    public SolneBexFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final SolneBexFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Java evaluates these arguments left to right, so the appear tracker is built first, then
        // the action helper, then the groups adapter, and last the plugin that holds both.
        instance.recommendationsPlugin = new RecommendationsPlugin(new RecommendationsActionHelper(
                new RecommendationsAppearTracker(component.createCatalogAnalyticTracker(), component.catalogAnalyticsProvider(),
                        new ChunkedRequestFactory(), new DefaultStyleProvider()), component.screenResolutionProvider()),
                new RecommendationGroupsAdapter(AppComponent.createProductStateCache(component), new DiffUtilItemCallbackFactory(),
                        new PriceFormatter()));
        instance.headerAdapter = new CategoryHeaderAdapter();
        instance.categoryAdapter = new CategoryAdapter(new DiffUtilItemCallbackFactory());
        instance.analyticScreenHelper = component.createEventsTracker();
        // catalogConfigProvider.get() is called twice. One result is wrapped in
        // CatalogStorageDependency for catalogFeatureToggle, and the other is stored directly as
        // catalogRemoteConfigManager. They are one object only if the provider returns a shared
        // instance.
        instance.catalogFeatureToggle = new CatalogStorageDependency(component.catalogConfigProvider.get());
        instance.catalogRemoteConfigManager = component.catalogConfigProvider.get();
        instance.signInResult = new SignInResultImpl();
        // screenResolutionProvider() is called again here, separately from the call made for the
        // action helper.
        instance.itemAppearHelper = component.screenResolutionProvider();
    }
}
