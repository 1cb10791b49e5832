/*
 * Injects a ReviewsFragment with the common base fields, then six screen-specific objects for the
 * review list, summary, sorting, reporting and sign-in result. All six are created new on each
 * call and none comes from the component, so two fragments never share an adapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import diffutil.DiffUtilItemCallbackFactory;
import product.reviews.adapters.PercentageDetailsAdapter;
import product.reviews.adapters.ProductDetailAdapter;
import tracker.DateFormatter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment;
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter;
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReviewListAdapter;
import ru.belmevo.catalog.presentation.reviews.listing.adapters.SortListAdapter;

public final class ReviewsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ReviewsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        ReviewsFragment target = (ReviewsFragment)it;
        // Only the five base fields use the component; everything after them is constructed
        // locally.
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The list adapter gets its own new diff callback factory and DateFormatter.
        target.reviewListAdapter = new ReviewListAdapter(new DiffUtilItemCallbackFactory(), new DateFormatter());
        // The summary's two lists: rated criteria and percentage criteria.
        target.summaryProductDetailsAdapter = new ProductDetailAdapter();
        target.summaryPercentageDetailsAdapter = new PercentageDetailsAdapter();
        // Sorting and report options each get their own adapter, with no constructor arguments.
        target.sortListAdapter = new SortListAdapter();
        target.reportListAdapter = new ReportListAdapter();
        // A new SignInResultImpl per injection, as in the game onboarding injector.
        target.signInResult = new SignInResultImpl();
    }
}
