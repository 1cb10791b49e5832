/*
 * Injects a QuizFragment from the bday package with the shared fragment services and a question
 * answers adapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.quiz.QuestionAnswersAdapter;
import ru.belmevo.bday.presentation.quiz.QuizFragment;
import support.FragmentSupportHelper;

public final class QuizFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public QuizFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        QuizFragment quizFragment = (QuizFragment) injectee;
        AppComponent appComponent = this.component;

        // The fields are assigned directly from app.di5, so each one must be public on
        // QuizFragment.
        quizFragment.viewModelFactory = appComponent.viewModelFactory.get();
        quizFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        quizFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        quizFragment.snackBarHelper = new FragmentSupportHelper();
        quizFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // QuestionAnswersAdapter takes no constructor arguments, and a new one is made here, so no
        // two quiz fragments share an adapter.
        quizFragment.questionAnswersAdapter = new QuestionAnswersAdapter();
    }
}
