package json.internal;

import java.io.IOException;

import stream.TokenReader;

/**
 * Operation on a reader whose implementation is supplied through {@link #instance}.
 */
public abstract class ValueConsumer {
    /**
     * Static and mutable, so one assignment here is seen by every caller.
     */
    public static ValueConsumer instance;

    public abstract void consume(TokenReader reader) throws IOException;
}
