/*
 * Injects a MySportsmanListFragment with the shared fragment services and a list adapter that is
 * given a DiffUtil factory and PhoneMaskFormatter.INSTANCE.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PhoneMaskFormatter;
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment;
import ru.belmevo.profile.presentation.mysportsmanlist.list.MySportsmanListAdapter;
import support.FragmentSupportHelper;

public final class MySportsmanListFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public MySportsmanListFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        MySportsmanListFragment mySportsmanListFragment = (MySportsmanListFragment) injectee;
        AppComponent appComponent = this.component;

        mySportsmanListFragment.viewModelFactory = appComponent.viewModelFactory.get();
        mySportsmanListFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        mySportsmanListFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        // A FragmentSupportHelper is created on each injection, so no two fragments share one.
        mySportsmanListFragment.snackBarHelper = new FragmentSupportHelper();
        mySportsmanListFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // The adapter gets its own new DiffUtil factory, but the phone formatter is the single
        // INSTANCE object that EditProfileFragmentInjector also assigns.
        mySportsmanListFragment.mySportsmanListAdapter = new MySportsmanListAdapter(new diffutil.DiffUtilItemCallbackFactory(), PhoneMaskFormatter.INSTANCE);
    }
}
