package app.factory2;

/**
 * The holder shares one provider, but get() builds a new ValviNixFilterManager each call.
 */
public final class SecondInstanceProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final SecondInstanceProvider instance = new SecondInstanceProvider();
    }

    @Override
    public final Object get() {
        return new ValviNixFilterManager();
    }
}
