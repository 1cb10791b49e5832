/*
 * Fills a DocumentDialogFragment's injected fields from the stored AppComponent. The view model
 * factory and args storage come from the component's providers, and the error handler comes from
 * an AppComponent static factory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.dialog.DocumentDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class DocumentDialogFragmentMembersInjector implements AndroidInjector<DocumentDialogFragment> {
    public final AppComponent component;

    public DocumentDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(DocumentDialogFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            // The helper is built directly rather than through the component, so each injected
            // dialog gets its own instance.
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
