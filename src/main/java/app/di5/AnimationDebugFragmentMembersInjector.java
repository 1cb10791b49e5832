/*
 * Sets an AnimationDebugFragment's injected fields from the one AppComponent kept since
 * construction. inject takes two values from the component's providers and two from AppComponent
 * static factories that receive the component, then builds a fresh snackbar helper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment;
import app.ui.snackbar.SnackbarHelper;

public final class AnimationDebugFragmentMembersInjector implements AndroidInjector<AnimationDebugFragment> {
    public final AppComponent component;

    public AnimationDebugFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(AnimationDebugFragment arg) {
            // A null fragment throws NullPointerException here, before any field is set.
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
