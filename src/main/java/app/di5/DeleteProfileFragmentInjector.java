/*
 * Fills a DeleteProfileFragment's fields from the AppComponent given at construction; besides the
 * common base fields it sets a phone formatter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment;

public final class DeleteProfileFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public DeleteProfileFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        DeleteProfileFragment target = (DeleteProfileFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // Unlike the other fields, the phone formatter is the singleton
        // PhoneMaskFormatter.INSTANCE, so every fragment this injector fills shares that one
        // object.
        target.phoneFormatter = PhoneMaskFormatter.INSTANCE;
    }
}
