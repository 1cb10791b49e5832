// Stands in for the shop backend's start endpoint: the remote config (v3/configuration/app).
package backend.start;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonObject;

/**
 * The remote config the splash loads on every start (data: start.json; other parts add their keys to
 * {@link BackendServer#remoteConfig}). The anonymous session and the cities the splash also needs are the profile
 * part's (backend.profile.ProfileBackend: v1/auth/anonym, v1/city...).
 */
public final class StartHandler implements BackendServer.Part {

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("start");
        data.getAsJsonObject("remoteConfig").entrySet()
                .forEach(e -> server.remoteConfig.add(e.getKey(), e.getValue()));

        server.route("POST", "v3/configuration/app", request -> Response.data(server.remoteConfig));
    }
}
