package app.storage2;

/**
 * Base of a log destination: Logger2 extends it, and takes another sink to pass its lines on to.
 */
public abstract class LogSink {
}
