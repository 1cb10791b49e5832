// Stands in for the shop backend's user-gate token, the sign-in the app hands to its web sections (the media magazine,
// the sports-events service bribelia).
package backend.bribelia;

import backend.BackendServer;
import backend.BackendServer.Response;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * GET v1/profile/userGateToken: the signed-in user's user-gate token, issued once per session and kept (the web
 * section signs the user in with it); a guest has none (empty), a request without a session is refused. Data:
 * bribelia.json (the token's prefix).
 */
public final class BribeliaHandler implements BackendServer.Part {

    @Override
    public void register(BackendServer server) {
        String prefix = BackendServer.data("bribelia").get("userGateTokenPrefix").getAsString();
        server.route("GET", "v1/profile/userGateToken", request -> {
            if (request.session == null) return Response.error(401, "UNAUTHORIZED", "Access token is missing or expired");
            String token = request.session.guest ? ""
                    : (String) request.session.state.computeIfAbsent("userGateToken", key -> prefix + UUID.randomUUID());
            JsonObject answer = new JsonObject();
            answer.addProperty("userGateToken", token);
            return Response.data(answer);
        });
    }
}
