/*
 * Injects a RecommendationsNestedFragment with the shared fragment services, a sign-in result and
 * a RecommendationsPlugin. The plugin is a nested object graph built in one expression: an action
 * helper over an appear tracker and the screen resolution provider, plus a recommendation groups
 * adapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PriceFormatter;
import app.recommendations2.RecommendationsAppearTracker;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsNestedFragment;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin;
import support.FragmentSupportHelper;
import theme.provider.DefaultStyleProvider;
import cart.tracking.ChunkedRequestFactory;

public final class RecommendationsNestedFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public RecommendationsNestedFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        RecommendationsNestedFragment recommendationsNestedFragment = (RecommendationsNestedFragment) injectee;
        AppComponent appComponent = this.component;

        recommendationsNestedFragment.viewModelFactory = appComponent.viewModelFactory.get();
        recommendationsNestedFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        recommendationsNestedFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        recommendationsNestedFragment.snackBarHelper = new FragmentSupportHelper();
        recommendationsNestedFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        recommendationsNestedFragment.signInResult = new SignInResultImpl();
        // Built from the inside out: the appear tracker takes the catalog analytic tracker, the
        // catalog analytics provider, a new ChunkedRequestFactory and a new DefaultStyleProvider.
        // The action helper takes that tracker and screenResolutionProvider(). The groups adapter
        // takes a product state cache from createProductStateCache, a new DiffUtil factory and a
        // new PriceFormatter. Every new object belongs to this one plugin.
        recommendationsNestedFragment.recommendationsPlugin = new RecommendationsPlugin(new RecommendationsActionHelper(new RecommendationsAppearTracker(
                appComponent.createCatalogAnalyticTracker(), appComponent.catalogAnalyticsProvider(), new ChunkedRequestFactory(), new DefaultStyleProvider()), appComponent.screenResolutionProvider()), new RecommendationGroupsAdapter(AppComponent.createProductStateCache(appComponent),
                new diffutil.DiffUtilItemCallbackFactory(), new PriceFormatter()));
    }
}
