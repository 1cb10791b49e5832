/*
 * Fills the injectable fields of a SupportChatFragment from the held AppComponent. The view model
 * factory and screen-args storage come from its providers, the analytics objects from static
 * AppComponent methods, and the snackbar helper is new each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.chat.presentation.chat.SupportChatFragment;

public final class SupportChatFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SupportChatFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A wrong argument type throws ClassCastException here.
        SupportChatFragment injectedInstance = (SupportChatFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        injectedInstance.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
