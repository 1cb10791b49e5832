/*
 * Supplies a new SubQueryHelper on every get(), while SingletonHolder.instance shares one provider
 * object across callers.
 */
package app.factory2;

public final class ThirdInstanceProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final ThirdInstanceProvider instance = new ThirdInstanceProvider();
    }

    @Override
    public final Object get() {
        return new SubQueryHelper();
    }
}
