/*
 * Injects a RecommendationsFragment with the common screen dependencies, then builds its paging
 * adapter, its action helper with an appear tracker, and a sign-in result. Most collaborators are
 * new objects per injection, and a few come from AppComponent methods.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import app.phone.PriceFormatter;
import app.recommendations2.RecommendationsAppearTracker;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment;
import ru.belmevo.catalog.presentation.recommendationgroups.PagingRecommendationGroupsAdapter;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper;
import app.ui.snackbar.SnackbarHelper;
import theme.provider.DefaultStyleProvider;
import cart.tracking.ChunkedRequestFactory;

public final class RecommendationsFragmentMembersInjector
    implements AndroidInjector<RecommendationsFragment> {

  public final AppComponent component;

  public RecommendationsFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(RecommendationsFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    // The adapter takes a product state cache from AppComponent.createProductStateCache, a fresh
    // diff callback factory, style provider and price formatter, and the component's resources
    // repository.
    instance.pagingRecommendationGroupsAdapter = new PagingRecommendationGroupsAdapter(
        AppComponent.createProductStateCache(component),
        new DiffUtilItemCallbackFactory(),
        new DefaultStyleProvider(),
        new PriceFormatter(),
        component.resourcesRepository()
    );
    // The appear tracker combines the component's catalog analytic tracker and analytics provider
    // with a new chunked request factory and a second DefaultStyleProvider, separate from the
    // adapter's; the screen resolution provider goes in beside it.
    instance.recActionHelper = new RecommendationsActionHelper(
        new RecommendationsAppearTracker(
            component.createCatalogAnalyticTracker(),
            component.catalogAnalyticsProvider(),
            new ChunkedRequestFactory(),
            new DefaultStyleProvider()
        ),
        component.screenResolutionProvider()
    );
    // A new SignInResultImpl per fragment, not obtained from the component.
    instance.signInResult = new SignInResultImpl();
  }
}
