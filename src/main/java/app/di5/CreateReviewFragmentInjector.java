/*
 * Prepares a CreateReviewFragment with the common screen fields, a geo selection result, three
 * list adapters and an analytics screen helper, all drawn from or created beside the shared
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.questions.askquestion.listing.adapters.PhotoUploadAdapter;
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment;
import ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters.AuthorDetailItemsAdapter;
import ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters.ProductDetailItemAdapter;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import app.ui.snackbar.SnackbarHelper;

public final class CreateReviewFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CreateReviewFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Rejects other types before any write.
        CreateReviewFragment createreviewfragment = (CreateReviewFragment) instance;
        // Reads a provider named viewModelFactory rather than viewModelFactoryProvider, which the
        // other injectors here use.
        createreviewfragment.viewModelFactory = component.viewModelFactory.get();
        // Analytics come from the create methods, as in
        // DeliveryMethodZenriDexFilterFragmentInjector, not the provide methods most injectors
        // call.
        createreviewfragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        createreviewfragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        createreviewfragment.snackBarHelper = new SnackbarHelper();
        createreviewfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The geo result and the three adapters below are new objects per injection.
        createreviewfragment.selectGeoResult = new SelectGeoResultImpl();
        createreviewfragment.authorDetailsAdapter = new AuthorDetailItemsAdapter();
        createreviewfragment.productDetailsAdapter = new ProductDetailItemAdapter();
        createreviewfragment.photoUploadAdapter = new PhotoUploadAdapter();
        // Comes from an instance method on the component rather than from a provider.
        createreviewfragment.analyticScreenHelper = component.createEventsTracker();
    }
}
