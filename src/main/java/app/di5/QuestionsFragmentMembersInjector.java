/*
 * Fills a QuestionsFragment with the common injected fields plus three list adapters and a sign-in
 * result. Only the view model factory, the args storage and the analytics objects come from the
 * AppComponent; the rest are created fresh on each call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import tracker.DateFormatter;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.questions.QuestionsFragment;
import ru.belmevo.catalog.presentation.questions.listing.adapters.QuestionListAdapter;
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter;
import ru.belmevo.catalog.presentation.reviews.listing.adapters.SortListAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class QuestionsFragmentMembersInjector implements AndroidInjector<QuestionsFragment> {
    public final AppComponent component;

    public QuestionsFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(QuestionsFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The question adapter gets its own DiffUtilItemCallbackFactory and DateFormatter, so
            // no formatter is shared with other fragments filled here.
            arg.questionListAdapter = new QuestionListAdapter(new DiffUtilItemCallbackFactory(), new DateFormatter());
            // Both of these adapters take no constructor arguments and are imported from the
            // reviews listing package, not the questions one.
            arg.sortListAdapter = new SortListAdapter();
            arg.reportListAdapter = new ReportListAdapter();
            arg.signInResult = new SignInResultImpl();
    }
}
