/*
 * Injects the MiraVan dashboard fragment with the base-fragment fields, four adapters for spins,
 * prizes and rewards, and three helpers that each take the application context.
 */
package app.di5;

import ru.belmevo.game.presentation.dashboard.MiraVanFragment;
import ru.belmevo.game.presentation.dashboard.SpinsPagerAdapter;
import app.miravan.SpinSmallAdapter;
import app.miravan.UserPrizeAdapter;
import app.game.presentation.ScreenSizeManager;
import app.game.presentation.DateFormatter;
import app.game.presentation.VibratorHelper;
import adapters.RewardsAdapter;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;
import com.google.android.gms.internal.fitness.t0_2;

public final class MiraVanFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public MiraVanFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // Any target other than a MiraVanFragment fails this cast before a field is set.
        MiraVanFragment fragment = (MiraVanFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The small spins adapter and the user prize adapter take no arguments; only the pager
        // adapter gets a DiffUtilItemCallbackFactory.
        fragment.spinsSmallAdapter = new SpinSmallAdapter();
        fragment.spinsAdapter = new SpinsPagerAdapter(new DiffUtilItemCallbackFactory());
        fragment.userPrizesAdapter = new UserPrizeAdapter();
        // The screen size, date formatting and vibration helpers all receive the application
        // context rather than the fragment's context.
        fragment.screenSizeManager = new ScreenSizeManager(component.provideApplicationContext());
        fragment.dateFormatter = new DateFormatter(component.provideApplicationContext());
        fragment.vibratorHelper = new VibratorHelper(component.provideApplicationContext());
        // The rewards adapter of the notification sheet, over the app's inflate helper (as in QuizResultFragmentInjector).
        fragment.rewardsAdapter = new RewardsAdapter(t0_2.INSTANCE);
    }
}
