/*
 * Fills a UserPrizeFragment's fields: the common view-model factory, error handler, snackbar
 * helper and screen-args storage, plus a date formatter built on the application context and the
 * deep link navigation manager from its component provider.
 */
package app.di5;

import app.game.presentation.DateFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment;

public final class UserPrizeFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public UserPrizeFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Another type throws ClassCastException here; null fails with NullPointerException on the
        // next write.
        UserPrizeFragment userPrizeFragment = (UserPrizeFragment) obj;
        userPrizeFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(this.component);
        userPrizeFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        userPrizeFragment.snackBarHelper = new SnackbarHelper();
        userPrizeFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The formatter is new for each call and is given the application context, not the
        // fragment's own context.
        userPrizeFragment.dateFormatter = new DateFormatter(this.component.provideApplicationContext());
        userPrizeFragment.innerDeepLinkNavigationManager = this.component.mainDeepLinkManagerProvider.get();
    }
}
