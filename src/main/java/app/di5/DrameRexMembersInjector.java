/*
 * Sets the BaseFragment dependencies of a DrameRexFragment from the AppComponent. Each inject call
 * makes two provider lookups and two static AppComponent create calls, and builds a new
 * SnackbarHelper.
 */
package app.di5;

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.game.presentation.dramerex.DrameRexFragment;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;

public final class DrameRexMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DrameRexMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // Only a DrameRexFragment is accepted; its fields are written through the BaseFragment
        // type.
        BaseFragment baseFragment = (DrameRexFragment) instance;
        // A null instance gets through the cast and throws NullPointerException here, so no field
        // is written.
        baseFragment.viewModelFactory = this.component.viewModelFactory.get();
        // The analytic plugin and the error handler are each obtained by passing the component to
        // a static AppComponent method.
        baseFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        baseFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        baseFragment.snackBarHelper = new SnackbarHelper();
        baseFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
