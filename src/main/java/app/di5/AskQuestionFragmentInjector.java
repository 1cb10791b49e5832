/*
 * Fills the dependencies of an AskQuestionFragment. Shared objects come from AppComponent
 * providers and helpers, while the snackbar helper and photo upload adapter are created anew for
 * each injection.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment;
import ru.belmevo.catalog.presentation.questions.askquestion.listing.adapters.PhotoUploadAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class AskQuestionFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public AskQuestionFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // A non-AskQuestionFragment argument fails here with ClassCastException; null passes the
        // cast and fails at the first field write.
        AskQuestionFragment target = (AskQuestionFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.photoUploadAdapter = new PhotoUploadAdapter();
        target.analyticScreenHelper = component.createEventsTracker();
    }
}
