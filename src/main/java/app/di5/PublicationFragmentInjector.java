/*
 * Fills a PublicationFragment's fields with the common set from the component plus a new
 * DeepLinkConfig and an analytics screen helper obtained from the component's createEventsTracker
 * method.
 */
package app.di5;

import app.settings.DeepLinkConfig;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.publication.PublicationFragment;

public final class PublicationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PublicationFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        PublicationFragment publicationFragment = (PublicationFragment) obj;
        publicationFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        publicationFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        publicationFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        publicationFragment.snackBarHelper = new SnackbarHelper();
        publicationFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // DeepLinkConfig is created new here, while the screen helper on the next line comes from
        // the component rather than a constructor.
        publicationFragment.coreConfig = new DeepLinkConfig();
        publicationFragment.analyticScreenHelper = this.component.createEventsTracker();
    }
}
