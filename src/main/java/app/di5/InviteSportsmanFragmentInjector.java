/*
 * Fills an InviteSportsmanFragment's fields: the common set from the component, a contacts adapter
 * that takes the shared PhoneMaskFormatter instance, and a permissions manager built from the
 * profile repository and the app's private shared preferences file.
 */
package app.di5;

import android.content.Context;
import app.phone.PhoneMaskFormatter;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import profile.ProfileRepositoryHolder;
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment;
import ru.belmevo.profile.presentation.invitesportsman.list.SportsmanContactsAdapter;

public final class InviteSportsmanFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public InviteSportsmanFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any argument that is not an InviteSportsmanFragment throws ClassCastException; null
        // passes the cast and fails with NullPointerException on the first field write.
        InviteSportsmanFragment inviteSportsmanFragment = (InviteSportsmanFragment) obj;
        inviteSportsmanFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        inviteSportsmanFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        inviteSportsmanFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        inviteSportsmanFragment.snackBarHelper = new SnackbarHelper();
        inviteSportsmanFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The adapter gets a new callback factory per call but the one static
        // PhoneMaskFormatter.INSTANCE, so every contacts adapter shares that formatter.
        inviteSportsmanFragment.contactsAdapter = new SportsmanContactsAdapter(new DiffUtilItemCallbackFactory(), PhoneMaskFormatter.INSTANCE);
        // The permissions manager wraps whatever the profile repository provider returns, and keeps its asked flag
        // in the app's non-secure preferences.
        inviteSportsmanFragment.permissionsManager = new ProfileRepositoryHolder(this.component.profileRepositoryProvider.get(),
                this.component.provideApplicationContext().getSharedPreferences("pref_non_secure_file", Context.MODE_PRIVATE));
    }
}
