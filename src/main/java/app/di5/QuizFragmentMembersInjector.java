/*
 * Injects a QuizFragment with the shared base fields and an adapter for the question's answers.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.quiz.QuestionAnswersAdapter;
import ru.belmevo.game.presentation.quiz.QuizFragment;

public final class QuizFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public QuizFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type before any field is touched.
        QuizFragment fragment = (QuizFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The answers adapter takes no dependencies and is new for each fragment instance.
        fragment.questionAnswersAdapter = new QuestionAnswersAdapter();
    }
}
