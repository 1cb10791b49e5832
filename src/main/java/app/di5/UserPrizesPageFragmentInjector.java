/*
 * Injects a UserPrizesPageFragment with the common screen fields and a UserPrizesAdapter that
 * carries its own DateFormatter built from the application context.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.game.presentation.DateFormatter;
import ru.belmevo.game.presentation.prizes.listing.UserPrizesAdapter;
import ru.belmevo.game.presentation.prizes.userprizes.UserPrizesPageFragment;
import app.ui.snackbar.SnackbarHelper;

public final class UserPrizesPageFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public UserPrizesPageFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException before any field is written; null fails at the
        // first assignment.
        UserPrizesPageFragment userprizespagefragment = (UserPrizesPageFragment) instance;
        userprizespagefragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Both analytics values come from static AppComponent methods given the component.
        userprizespagefragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        userprizespagefragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        userprizespagefragment.snackBarHelper = new SnackbarHelper();
        userprizespagefragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The adapter and the formatter are both new per injection.
        userprizespagefragment.userPrizesAdapter = new UserPrizesAdapter(new DateFormatter(component.provideApplicationContext()));
    }
}
