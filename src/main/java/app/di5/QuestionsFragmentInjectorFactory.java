/*
 * Makes QuestionsFragmentMembersInjector objects bound to the AppComponent given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.questions.QuestionsFragment;

public final class QuestionsFragmentInjectorFactory implements AndroidInjector.Factory<QuestionsFragment> {
    public final AppComponent component;

    public QuestionsFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<QuestionsFragment> create(QuestionsFragment questionsFragment) {
        // A null fragment throws NullPointerException here, and a non-null fragment is not stored.
        Objects.requireNonNull(questionsFragment);
        return new QuestionsFragmentMembersInjector(component);
    }
}
