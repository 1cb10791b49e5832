/*
 * Adds to Connection a request to reconnect an existing connection.
 */
package app.auth3;

public interface ReconnectableConnection extends Connection {

    void reconnect();
}
