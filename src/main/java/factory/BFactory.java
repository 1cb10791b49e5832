package factory;

public final class BFactory implements dagger.internal.c_2 {

    public static final class SingletonHolder {

        public static final BFactory INSTANCE = new BFactory();
    }

    /**
     * Builds a fresh ApiQuestionAnswer on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        return new ApiQuestionAnswer();
    }
}
