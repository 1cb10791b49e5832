/*
 * Provides a QuizResultFragmentInjector for a QuizResultFragment from the game quiz package; the
 * fragment is cast and null-checked, and only the AppComponent reaches the injector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.game.presentation.quiz.result.QuizResultFragment;

public final class QuizResultFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public QuizResultFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        QuizResultFragment quizResultFragment = (QuizResultFragment) injectee;
        Objects.requireNonNull(quizResultFragment);

        // A new injector is made on each call.
        return new QuizResultFragmentInjector(component);
    }
}
