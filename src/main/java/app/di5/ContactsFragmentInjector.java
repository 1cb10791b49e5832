/*
 * Injects the contacts fragment with the five base-fragment dependencies only; a SnackbarHelper is
 * created per call, and the other four come from component providers or static AppComponent
 * helpers.
 */
package app.di5;

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.profile.presentation.contacts.ContactsFragment;
import app.ui.snackbar.SnackbarHelper;

public final class ContactsFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public ContactsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // After the cast the variable is typed as BaseFragment, so only base-class fields can be
        // assigned here.
        BaseFragment fragment = (ContactsFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
