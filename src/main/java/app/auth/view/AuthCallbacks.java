/*
 * Interface of five callbacks that take no arguments and return nothing, invoked by an auth flow.
 */
package app.auth.view;

public interface AuthCallbacks {

    void retry();

    void cancel();

    void proceed();

    void finish();

    void restart();

}
