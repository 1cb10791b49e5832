/*
 * Fills the dependency fields of an AddSportsmanFragment from the app component. Shared objects
 * come from the component's providers and static AppComponent methods, and a fresh SnackbarHelper
 * is made for each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.addsportsman.AddSportsmanFragment;

public final class AddSportsmanFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public AddSportsmanFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type; a null argument passes the cast
        // but fails with NullPointerException on the next field write.
        AddSportsmanFragment addSportsmanFragment = (AddSportsmanFragment) obj;
        addSportsmanFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        addSportsmanFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        addSportsmanFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        addSportsmanFragment.snackBarHelper = new SnackbarHelper();
        addSportsmanFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
