/*
 * Contract for an object that can be opened and can report whether it is open.
 */
package app.auth3;

public interface Connection {

    void open();

    boolean isOpen();
}
