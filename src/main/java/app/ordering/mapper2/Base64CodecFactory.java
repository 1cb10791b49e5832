/*
 * A dagger factory whose get() returns the existing Base64Codec.INSTANCE instead of constructing a
 * new codec.
 */
package app.ordering.mapper2;

public final class Base64CodecFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final Base64CodecFactory INSTANCE = new Base64CodecFactory();
    }

    @Override
    public Object get() {
        return Base64Codec.INSTANCE;
    }
}
