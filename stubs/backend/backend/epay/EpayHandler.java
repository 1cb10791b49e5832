// Stands in for the Halyk ePay service that the bundled ePay SDK (com/ss/halykepay) talks to: its OAuth token endpoint
// and its payment API (terminal details, the shop's public profile, card payments). The SDK reaches it through its base
// address setting (com.ss.halykepay.data.BASE_URL_OVERRIDE = <backend>/epay/): <base>oauth2/token, <base>api/...
package backend.epay;

import backend.BackendServer;
import backend.BackendServer.Response;
import backend.ordering.OrderingHandler;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A merchant's client (id and secret, epay.json) gets a token for one invoice of its terminal, its amount and currency
 * (form body, as the SDK sends it); the API answers only that token's bearer: the terminal's details, the shop's public
 * profile (its look and the payment form's settings), and a card payment of the token's invoice. The card data comes
 * RSA-encrypted with the ePay service's key (the "cryptogram"): it is taken, not read. A payment of another invoice or
 * amount, one without card data, and a second payment of a paid invoice are declined with the SDK's error answer
 * ({"code", "message"}); a taken payment needs no 3-D Secure, and is posted to the shop (its post link: the ordering
 * part's epayPost), which pays the invoice's order.
 */
public final class EpayHandler implements BackendServer.Part {

    /** An issued token: its invoice, amount, currency and terminal, and when it expires. */
    private static final class Token {
        final String invoiceId;
        final double amount;
        final String currency;
        final String terminal;
        final String scope;
        final long expiresAt;

        Token(String invoiceId, double amount, String currency, String terminal, String scope, long expiresAt) {
            this.invoiceId = invoiceId;
            this.amount = amount;
            this.currency = currency;
            this.terminal = terminal;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    /** Paid invoices by id: the payment's reference. */
    private final Map<String, String> paidInvoices = new ConcurrentHashMap<>();
    private final AtomicLong references = new AtomicLong(300000000000L);

    @Override
    public void register(BackendServer server) {
        JsonObject data = BackendServer.data("epay");
        long lifetime = data.get("tokenLifetimeSeconds").getAsLong();
        JsonObject terminals = data.getAsJsonObject("terminals");

        server.route("POST", "epay/oauth2/token", request -> {
            Map<String, String> form = BackendServer.query(request.body);
            String terminal = null;
            for (JsonElement element : data.getAsJsonArray("clients")) {
                JsonObject client = element.getAsJsonObject();
                if (client.get("clientId").getAsString().equals(form.get("client_id"))
                        && client.get("clientSecret").getAsString().equals(form.get("client_secret"))) {
                    terminal = client.get("terminal").getAsString();
                }
            }
            if (!"client_credentials".equals(form.get("grant_type")) || terminal == null || !terminal.equals(form.get("terminal"))) {
                return error(401, 401, "Invalid client");
            }
            double amount;
            try {
                amount = Double.parseDouble(form.get("amount"));
            } catch (RuntimeException e) {
                return error(400, 400, "Invalid amount");
            }
            String invoiceId = form.get("invoiceID");
            if (invoiceId == null || invoiceId.isBlank() || amount <= 0) return error(400, 400, "Invalid invoice");
            String value = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            tokens.put(value, new Token(invoiceId, amount, form.get("currency"), terminal, form.get("scope"),
                    System.currentTimeMillis() + lifetime * 1000));
            JsonObject token = new JsonObject();
            token.addProperty("access_token", value);
            token.addProperty("expires_in", lifetime);
            token.addProperty("scope", form.get("scope"));
            token.addProperty("token_type", "Bearer");
            return new Response(200, BackendServer.GSON.toJson(token));
        });

        server.route("GET", "epay/api/terminals/{terminalId}", request -> {
            Token token = token(request);
            if (token == null) return error(401, 401, "Invalid token");
            JsonObject terminal = terminals.getAsJsonObject(request.pathParams.get("terminalId"));
            if (terminal == null || !token.terminal.equals(request.pathParams.get("terminalId"))) {
                return error(404, 404, "No terminal " + request.pathParams.get("terminalId"));
            }
            return new Response(200, BackendServer.GSON.toJson(terminal.get("details")));
        });

        // The status of an invoice's installment order, which the SDK polls while its form is shown (order/status?orderId=
        // <invoice>): the stand-in makes no installment orders, so an invoice it issued a token for stays NEW.
        server.route("GET", "epay/api/order/status", request -> {
            String invoiceId = request.query.get("orderId");
            if (invoiceId == null || tokens.values().stream().noneMatch(t -> t.invoiceId.equals(invoiceId))) {
                return error(404, 404, "No order " + invoiceId);
            }
            JsonObject status = new JsonObject();
            status.addProperty("id", invoiceId);
            status.addProperty("name", "NEW");
            return new Response(200, BackendServer.GSON.toJson(status));
        });

        server.route("POST", "epay/api/public-profile", request -> {
            Token token = token(request);
            if (token == null) return error(401, 401, "Invalid token");
            return new Response(200, BackendServer.GSON.toJson(terminals.getAsJsonObject(token.terminal).get("publicProfile")));
        });

        server.route("POST", "epay/api/payment/cryptopay", request -> {
            Token token = token(request);
            if (token == null || !"payment".equals(token.scope)) return error(401, 401, "Invalid token");
            JsonObject body = request.json();
            String invoiceId = body.get("invoiceId").getAsString();
            double amount = body.get("amount").getAsDouble();
            if (!token.invoiceId.equals(invoiceId) || token.amount != amount || !token.currency.equals(body.get("currency").getAsString())) {
                return error(400, 1654, "The payment does not match the token's invoice");
            }
            // the cryptogram's field name starts with a Cyrillic "с", as the SDK's PaymentRequestBody writes it
            JsonElement cryptogram = body.get("\u0441ryptogram");
            if (cryptogram == null || cryptogram.isJsonNull() || cryptogram.getAsString().isBlank()) {
                return error(400, 101, "No card data");
            }
            String reference = String.valueOf(references.incrementAndGet());
            if (paidInvoices.putIfAbsent(invoiceId, reference) != null) return error(400, 2092, "The invoice is already paid");
            // the shop's post link: the invoice is paid
            JsonObject post = new JsonObject();
            post.addProperty("invoiceId", invoiceId);
            post.addProperty("code", "ok");
            server.part(OrderingHandler.class).epayPost(post);

            JsonObject payment = new JsonObject();
            payment.addProperty("id", UUID.randomUUID().toString());
            payment.addProperty("amount", amount);
            payment.add("currency", body.get("currency"));
            payment.addProperty("invoiceID", invoiceId);
            payment.add("accountID", body.get("accountId"));
            payment.add("phone", body.get("phone"));
            payment.add("email", body.get("email"));
            payment.add("description", body.get("description"));
            payment.addProperty("reference", reference);
            payment.add("language", body.get("language"));
            payment.add("secure3D", null);
            payment.add("cardID", null);
            payment.addProperty("intReference", reference.substring(6));
            payment.addProperty("fee", 0);
            payment.addProperty("terminalID", token.terminal);
            return new Response(200, BackendServer.GSON.toJson(payment));
        });
    }

    /** The bearer's token while it lasts, or null. */
    private Token token(BackendServer.Request request) {
        String auth = request.header("Authorization");
        if (auth == null) return null;
        Token token = tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", "").trim());
        return token == null || token.expiresAt < System.currentTimeMillis() ? null : token;
    }

    /** The ePay service's error answer, as the SDK reads it (ErrorResponseBody). */
    private static Response error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return new Response(status, BackendServer.GSON.toJson(error));
    }
}
