/*
 * Makes a QuizResultFragmentInjector2 with this component for each QuizResultFragment passed in;
 * null or another type throws before construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.quiz.result.QuizResultFragment;

public final class QuizResultFragmentInjectorFactory2 implements AndroidInjector.Factory {
  public final AppComponent component;

  public QuizResultFragmentInjectorFactory2(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((QuizResultFragment) instance).getClass();
    return new QuizResultFragmentInjector2(this.component);
  }
}
