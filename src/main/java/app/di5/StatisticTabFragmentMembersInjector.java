/*
 * Fills a StatisticTabFragment with the common injected fields and two formatters. Its analytics
 * objects come from AppComponent's provide methods, and the text formatter is built on the
 * component's application context.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.statistic.StatisticTabFragment;
import app.ui.snackbar.SnackbarHelper;
import tracker.DateFormatter;
import tracker.TrackerTextFormatter;

public final class StatisticTabFragmentMembersInjector implements AndroidInjector<StatisticTabFragment> {
    public final AppComponent component;

    public StatisticTabFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(StatisticTabFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // A new DateFormatter is made on each call, and unlike the text formatter assigned
            // next it takes no context.
            arg.dateFormatter = new DateFormatter();
            arg.dataTypeFormatter = new TrackerTextFormatter(component.provideApplicationContext());
    }
}
