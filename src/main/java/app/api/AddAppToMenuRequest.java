/*
 * Request for the "apps.addToMenu" call, sending the given id as app_id.
 */
package app.api;

import rpc.requests.SimpleRequest;

public final class AddAppToMenuRequest extends SimpleRequest {
    public AddAppToMenuRequest(long appId) {
        super("apps.addToMenu");
        addParam("app_id", appId);
    }
}
