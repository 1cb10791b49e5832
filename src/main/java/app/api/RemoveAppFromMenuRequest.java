/*
 * Request for the "apps.removeFromMenu" call, sending the given id as app_id.
 */
package app.api;

import rpc.requests.SimpleRequest;

public final class RemoveAppFromMenuRequest extends SimpleRequest {
    public RemoveAppFromMenuRequest(long appId) {
        super("apps.removeFromMenu");
        addParam("app_id", appId);
    }
}
