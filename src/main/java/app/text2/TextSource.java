/*
 * Holds newBuilder, annotated to return a non-null StringBuilder. As written, calling it throws
 * NullPointerException.
 */
package app.text2;

import org.jetbrains.annotations.NotNull;

public class TextSource {

    @NotNull
    public StringBuilder newBuilder() {
        throw null;
    }
}
