/*
 * Singleton factory whose get() builds a new ApiQuestionAnswer on every call. The shared INSTANCE
 * is created when SingletonHolder is first used.
 */
package factory;

import trainings.splash.ApiQuestionAnswer;

public final class BFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {

        public static final BFactory INSTANCE = new BFactory();
    }

    @Override
    public final Object get() {
        return new ApiQuestionAnswer();
    }
}
