/*
 * Fills a SportsAssistantChatFragment with the common base fields and an app info repository.
 * SportsAssistantChatFragmentInjectorFactory creates this injector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatFragment;

public final class SportsAssistantChatFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SportsAssistantChatFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        SportsAssistantChatFragment target = (SportsAssistantChatFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // createAppInfoRepository() is called once per injection, after all base fields are set.
        target.appInfoRepository = component.createAppInfoRepository();
    }
}
