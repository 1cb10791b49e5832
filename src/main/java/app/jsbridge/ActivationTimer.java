package app.jsbridge;

/**
 * Tracks whether an activation timer is running, and when it started.
 */
public final class ActivationTimer {

    /** Whether the timer has been started. */
    public boolean started;

    /** The system time when the timer was started. */
    public long startedAtMillis;

    public long delayMillis;

    /**
     * Starts this timer; does nothing if it is already started.
     */
    public final void start() {
        // Repeated calls keep the first start time, so elapsed time counts from the earliest
        // start.
        if (started) {
            return;
        }

        started = true;
        startedAtMillis = System.currentTimeMillis();
    }
}
