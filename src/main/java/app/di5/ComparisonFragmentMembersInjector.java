/*
 * Injects a ComparisonFragment with the shared base fields plus adapters for a two-column product
 * comparison. The left and right product adapters come from separate calls to
 * createComparisonPresenter, so each column owns its own ComparisonAdapter, ProductMapper and
 * formatters. The characteristic group adapter, empty-state displayer and sign-in result are built
 * once per inject.
 */
package app.di5;

import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import app.comparison.adapter.CharacteristicGroupAdapter;
import app.comparison.adapter.ComparisonAdapter;
import app.recommendations.EmptyStateRecommendationsDisplayer;
import app.util.mappers.ColorParser;
import app.util.mappers.PriceMapper;
import catalog.mapper.ReviewAuthorMapper;
import catalog.mapper.CatalogMenuMapper;
import catalog.mapper.ProductRatingDetailMapper;
import catalog.mapper.ReviewMapper;
import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.data.mappers.ProductMapper;
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment;
import theme.provider.DefaultStyleProvider;

public final class ComparisonFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ComparisonFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ComparisonFragment fragment = (ComparisonFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Calling the builder twice, rather than assigning one adapter to both fields, gives the
        // left and right columns distinct adapter objects with independent state.
        fragment.leftProductAdapter = createComparisonPresenter();
        fragment.rightProductAdapter = createComparisonPresenter();
        fragment.characteristicsAdapter = new CharacteristicGroupAdapter();
        fragment.emptyStateFragmentInjector = new EmptyStateRecommendationsDisplayer();
        fragment.signInResult = new SignInResultImpl();
    }

    /**
     * Every call builds a new graph, including two PriceFormatter instances: one for the adapter
     * and one inside the ProductMapper. It also asks the component providers again for the tags
     * helper and catalog config and requests a fresh product state cache. The PriceMapper and
     * ColorParser singletons are the only pieces shared between calls for certain.
     */
    public final ComparisonAdapter createComparisonPresenter() {
        return new ComparisonAdapter(
                new PriceFormatter(),
                new ProductMapper(
                        component.provideApplicationContext(),
                        PriceMapper.INSTANCE,
                        ColorParser.INSTANCE,
                        new ReviewMapper(
                                new ReviewAuthorMapper(),
                                new ProductRatingDetailMapper()
                        ),
                        new CatalogMenuMapper(),
                        component.tagsHelperProvider.get(),
                        component.catalogConfigProvider.get(),
                        new DefaultStyleProvider(),
                        new PriceFormatter()
                ),
                AppComponent.createProductStateCache(component)
        );
    }
}
