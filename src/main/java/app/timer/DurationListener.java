package app.timer;

/**
 * onStopped receives an elapsed duration, not an end time. Units follow the caller.
 */
public interface DurationListener {
    void onStarted(long startTime);

    void onStopped(long duration);
}
