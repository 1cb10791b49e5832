/*
 * Injects the tracker DashboardFragment with the common base fields, two list adapters, a
 * data-type formatter, a sign-in result, an item-appear helper and a target adapter. Each
 * injection builds the formatters and the adapters anew. Two local formatters and the context are
 * created first because the challenges adapter needs them.
 */
package app.di5;

import android.content.Context;

import dagger.android.AndroidInjector;
import app.dashboard.target.DashboardTargetAdapter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment;
import app.ui.snackbar.SnackbarHelper;
import tracker.DateFormatter;
import tracker.TrackerTextFormatter;
import tracker.dashboard.adapters.BannerListAdapter;
import tracker.dashboard.adapters.ChallengeListAdapter;

public final class TrackerDashboardFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public TrackerDashboardFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; a null instance fails at the first field write.
    DashboardFragment target = (DashboardFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // The date formatter, the context and the text formatter in these locals are used only by the
    // challenges adapter.
    DateFormatter dateFormatter = new DateFormatter();
    Context context = component.provideApplicationContext();
    TrackerTextFormatter textFormatter = new TrackerTextFormatter(context);
    target.challengesAdapter = new ChallengeListAdapter(textFormatter, dateFormatter);
    target.bannersAdapter = new BannerListAdapter();
    // dataTypeFormatter is a second TrackerTextFormatter, separate from the one passed to the
    // challenges adapter. It is built with a newly fetched application context, so the fragment
    // and the adapter do not share a formatter object.
    target.dataTypeFormatter = new TrackerTextFormatter(component.provideApplicationContext());
    target.signInResult = new SignInResultImpl();
    // itemAppearHelper is set to the result of the component's screenResolutionProvider().
    target.itemAppearHelper =
        component.screenResolutionProvider();
    target.dashboardTargetAdapter = new DashboardTargetAdapter();
  }
}
