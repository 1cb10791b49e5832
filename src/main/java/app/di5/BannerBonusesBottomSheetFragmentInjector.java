/*
 * Fills the dependency fields of a BannerBonusesBottomSheetFragment. The view-model factory,
 * screen-args storage and remote config manager come from component providers, the error handler
 * from a static AppComponent method, and the snackbar helper is created new for each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment;

public final class BannerBonusesBottomSheetFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BannerBonusesBottomSheetFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any argument of another type throws ClassCastException here.
        BannerBonusesBottomSheetFragment bannerBonusesBottomSheetFragment = (BannerBonusesBottomSheetFragment) obj;
        bannerBonusesBottomSheetFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(this.component);
        bannerBonusesBottomSheetFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        // Each injection gets its own SnackbarHelper, so two fragments never hold the same one.
        bannerBonusesBottomSheetFragment.snackBarHelper = new SnackbarHelper();
        bannerBonusesBottomSheetFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        bannerBonusesBottomSheetFragment.remoteConfigManager = this.component.mainRemoteConfigManagerProvider.get();
    }
}
