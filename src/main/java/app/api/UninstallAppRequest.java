/*
 * Request for the "apps.uninstall" call, sending the given id as app_id.
 */
package app.api;

import rpc.requests.SimpleRequest;

public final class UninstallAppRequest extends SimpleRequest {
    public UninstallAppRequest(long appId) {
        super("apps.uninstall");
        addParam("app_id", appId);
    }
}
