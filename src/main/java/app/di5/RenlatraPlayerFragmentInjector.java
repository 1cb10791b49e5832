/*
 * Sets a RenlatraPlayerFragment's BaseFragment fields from the AppComponent passed in; no
 * player-specific dependencies are injected.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;

/**
 * Member injector for RenlatraPlayerFragment.
 */
public final class RenlatraPlayerFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public RenlatraPlayerFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // After the cast checks the concrete class, the target is used as BaseFragment because
        // every assignment below writes a base field.
        BaseFragment target = (RenlatraPlayerFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        // The SnackbarHelper is a new object per injection, while the other four values come from
        // the component.
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
    }
}
