package app.timer;

/**
 * A reference-counted holder of keyed entries: acquire takes a key, release gives it back.
 */
public interface DurationListener {
    void acquire(long cacheKey);

    void release(long cacheKey);
}
