/*
 * Creates a new GetPagedTrainingSearchHelper on each get call with no arguments, and
 * SingletonHolder.INSTANCE gives one shared factory object to reuse.
 */
package app.trainings.di;

import ru.belmevo.trainings.domain.GetPagedTrainingSearchHelper;

public final class TrainingsDomainProviderFactory implements dagger.internal.c_2 {

    public static final class SingletonHolder {
        public static final TrainingsDomainProviderFactory INSTANCE = new TrainingsDomainProviderFactory();
    }

    @Override
    public final Object get() {
        return new GetPagedTrainingSearchHelper();
    }
}
