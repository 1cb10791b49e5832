/*
 * Sets up a GameOnBoardingFragment. The five common fields come from the component or are created
 * new, then signInResult gets its own SignInResultImpl. Calling inject again replaces every field
 * with newly obtained values.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.game.presentation.onboarding.GameOnBoardingFragment;

public final class GameOnBoardingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GameOnBoardingFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        GameOnBoardingFragment target = (GameOnBoardingFragment)it;
        // viewModelFactoryProvider.get() is called on each injection, so whether fragments share a
        // factory depends on that provider.
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.signInResult = new SignInResultImpl();
    }
}
