/*
 * Request for the "apps.remove" call, sending the given id as id.
 */
package app.api;

import rpc.requests.SimpleRequest;

public final class RemoveAppRequest extends SimpleRequest {
    public RemoveAppRequest(long id) {
        super("apps.remove");
        addParam("id", id);
    }
}
