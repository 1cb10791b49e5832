/*
 * Injects a SherlockChatFragment through its BaseFragment fields only: view model factory,
 * analytics plugin and error handler, snack bar helper and screen args storage. It sets no
 * chat-specific dependency.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;

public final class SherlockChatFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SherlockChatFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        // The cast to SherlockChatFragment checks the type; the base-class reference is all the
        // writes need.
        BaseFragment target = (SherlockChatFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
