/*
 * Creates a new OnboardingMapper on each get(); SingletonHolder keeps one shared factory instance.
 */
package trainings.mapper;

public final class ScreenFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new OnboardingMapper();
    }

    public static final class SingletonHolder {
        public static final ScreenFactory INSTANCE = new ScreenFactory();
    }
}
