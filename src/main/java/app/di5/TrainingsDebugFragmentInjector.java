/*
 * Injects a TrainingsDebugFragment with just the five BaseFragment fields, written through a
 * base-class reference; TrainingsDebugFragmentInjectorFactory creates the instance. Calling inject
 * twice overwrites all five with newly obtained values.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment;

public final class TrainingsDebugFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TrainingsDebugFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        BaseFragment target = (TrainingsDebugFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // A new FragmentSupportHelper per call rather than one from the component.
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
