/*
 * Fills the dependencies of a RewardsFragment, including a rewards tab adapter built per injection
 * from the component's resources and insider repositories plus a new DiffUtilItemCallbackFactory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import app.rewards.RewardsTabAdapter;
import ru.belmevo.profile.presentation.rewards.RewardsFragment;
import app.ui.snackbar.SnackbarHelper;

public final class RewardsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public RewardsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // Wrong types fail the cast with ClassCastException before any field is assigned; a null
        // argument fails at the first assignment.
        RewardsFragment target = (RewardsFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.rewardsTabAdapter = new RewardsTabAdapter(component.resourcesRepository(), component.createInsiderRepository(), new DiffUtilItemCallbackFactory());
    }
}
