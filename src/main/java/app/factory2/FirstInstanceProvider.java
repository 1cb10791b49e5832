/*
 * Supplies a new AnalyticHelper on every get(), while SingletonHolder.instance shares one provider
 * object across callers.
 */
package app.factory2;

public final class FirstInstanceProvider implements dagger.internal.c_2 {

    public static final class SingletonHolder {
        public static final FirstInstanceProvider instance = new FirstInstanceProvider();
    }

    @Override
    public final Object get() {
        return new AnalyticHelper();
    }
}
