package app.di5;

import content.ContentMapper;
import dagger.android.AndroidInjector;
import mapper.ItemMapper;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment;
import search.SearchResultsPresenterFactory;
import support.FragmentSupportHelper;

/**
 * Sets a WelreRaResultsFragment's fields from the app component. It keeps no per-fragment
 * state.
 */
public final class WelreRaResultsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public WelreRaResultsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any other type fails here with ClassCastException, before any field is set.
        WelreRaResultsFragment welreRaResultsFragment = (WelreRaResultsFragment) obj;
        welreRaResultsFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        welreRaResultsFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        welreRaResultsFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        welreRaResultsFragment.snackBarHelper = new FragmentSupportHelper();
        welreRaResultsFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Each fragment gets its own SignInResultImpl.
        welreRaResultsFragment.signInResult = new SignInResultImpl();
        // productsAdapter receives a SearchResultsPresenterFactory built from the component's
        // search repository plus two freshly created mappers.
        welreRaResultsFragment.productsAdapter = new SearchResultsPresenterFactory(AppComponent.createSearchRepository(this.component), new ItemMapper(), new ContentMapper());
        // itemAppearHelper comes from a method call on the component, not from a provider field.
        welreRaResultsFragment.itemAppearHelper = this.component.screenResolutionProvider();
    }
}
