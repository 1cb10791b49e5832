/*
 * Fills a QrViewerFragment with the common screen fields from an AppComponent. It also adds a
 * bonus program helper and a brightness helper. Except for the provider values, each helper is
 * created new on every inject call.
 */
package app.di5;

import app.ui.snackbar.BrightnessHelper;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import profile.ProfilePreferencesHolder;
import ru.belmevo.profile.presentation.qrviewer.QrViewerFragment;

public final class QrViewerFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public QrViewerFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        QrViewerFragment qrViewerFragment = (QrViewerFragment) obj;
        qrViewerFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        qrViewerFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        qrViewerFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        qrViewerFragment.snackBarHelper = new SnackbarHelper();
        qrViewerFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // A new ProfilePreferencesHolder per injection, built around the component's
        // profile preferences; the screen reads it through its bonus program helper.
        qrViewerFragment.bonusProgramHelper = new profile.BonusProgramHelper(
                new ProfilePreferencesHolder(this.appComponent.profilePreferencesProvider.get()));
        // The brightness helper is created without arguments, as in the barcode screen injector.
        qrViewerFragment.brightnessHelper = new BrightnessHelper();
    }
}
