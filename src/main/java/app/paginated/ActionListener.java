/*
 * Declares one callback, onAction, that takes no arguments and returns nothing.
 */
package app.paginated;

public interface ActionListener {
    void onAction();
}
