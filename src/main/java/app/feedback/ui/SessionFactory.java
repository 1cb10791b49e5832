/*
 * Provider that makes a new Session on every get(); Holder keeps one shared factory.
 */
package app.feedback.ui;

public final class SessionFactory implements javax.inject.Provider<Object> {
    @Override
    public final Object get() {
        return new Session();
    }

    /**
     * INSTANCE is created by class initialization the first time Holder is used.
     */
    public static final class Holder {
        public static final SessionFactory INSTANCE = new SessionFactory();
    }
}
