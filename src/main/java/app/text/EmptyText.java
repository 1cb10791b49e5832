/*
 * Singleton list item with no data, reached through INSTANCE.
 */
package app.text;

import org.jetbrains.annotations.NotNull;

public final class EmptyText extends ListItem {

    @NotNull
    public static final EmptyText INSTANCE = new EmptyText();

}
