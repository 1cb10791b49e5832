/*
 * List item that wraps one char, fixed at construction.
 */
package app.text;

public final class CharText extends ListItem {

    public final char value;

    public CharText(char value) {
        this.value = value;
    }

}
