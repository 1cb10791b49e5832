/*
 * Injects an InformationFragment with the shared fragment services, an appeal type list adapter
 * and a social adapter, all built or fetched during this single call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.information.InformationFragment;
import ru.belmevo.profile.presentation.information.appeal.AppealTypeListAdapter;
import ru.belmevo.profile.presentation.information.social.SocialAdapter;
import support.FragmentSupportHelper;

public final class InformationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public InformationFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        // An injectee of any other type fails this cast with ClassCastException before any field
        // is set.
        InformationFragment informationFragment = (InformationFragment) injectee;
        AppComponent appComponent = this.component;

        informationFragment.viewModelFactory = appComponent.viewModelFactory.get();
        informationFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        informationFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        informationFragment.snackBarHelper = new FragmentSupportHelper();
        informationFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // AppealTypeListAdapter needs no dependencies, and a new one is created for each fragment
        // instance.
        informationFragment.appealTypeListAdapter = new AppealTypeListAdapter();
        // result is not stored
        appComponent.profileInteractor();
        // The social adapter gets its own new DiffUtil factory, which is not shared with the appeal
        // adapter or other fragments.
        informationFragment.socialAdapter = new SocialAdapter(new diffutil.DiffUtilItemCallbackFactory());
    }
}
