/*
 * Creates one instance during class initialization and keeps no reference to it.
 */
package app.text;

public final class TextConstants extends ListItem {

    static {
        new TextConstants();
    }

}
