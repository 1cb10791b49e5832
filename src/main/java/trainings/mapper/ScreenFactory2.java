/*
 * Returns the same TrainingsCoachMapper.INSTANCE on every get(), never a new mapper;
 * SingletonHolder keeps one factory.
 */
package trainings.mapper;

public final class ScreenFactory2 implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return TrainingsCoachMapper.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final ScreenFactory2 INSTANCE = new ScreenFactory2();
    }
}
