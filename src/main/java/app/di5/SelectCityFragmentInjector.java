/*
 * Injects a SelectCityFragment whose field names differ from the other injectors here:
 * fragmentSupportHelper and commonArchitecture stand in place of snackBarHelper and
 * appScreenArgsStorage, and the fragment also receives a city adapter and app info.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.geo.presentation.selectcity.SelectCityFragment;
import ru.belmevo.geo.presentation.selectcity.list.CityAdapter;
import support.FragmentSupportHelper;

public final class SelectCityFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SelectCityFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        SelectCityFragment selectCityFragment = (SelectCityFragment) injectee;
        AppComponent appComponent = this.component;

        selectCityFragment.viewModelFactory = appComponent.viewModelFactory.get();
        selectCityFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        selectCityFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        selectCityFragment.fragmentSupportHelper = new FragmentSupportHelper();
        // commonArchitecture is filled from the same commonArchitectureProvider that the other
        // injectors store as appScreenArgsStorage.
        selectCityFragment.commonArchitecture = appComponent.commonArchitectureProvider.get();
        selectCityFragment.cityAdapter = new CityAdapter(new DiffUtilItemCallbackFactory());
        // appInfo comes from appInfoProvider.get() and is read once at injection time.
        selectCityFragment.appInfo = appComponent.appInfoProvider.get();
    }
}
