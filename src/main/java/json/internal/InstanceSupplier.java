package json.internal;

/**
 * Creates new instances of {@code T}.
 */
public interface InstanceSupplier<T> {
    /**
     * SetConstructor, for example, returns a new object on every call.
     */
    T create();
}
