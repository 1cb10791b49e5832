package backend

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A test's own call to the backend stand-in, to set it up or to check it: [body] goes as JSON when given, [token] as
 * the Authorization header when given. Returns the response body; a failed call throws.
 */
fun BackendServer.call(method: String, path: String, body: String? = null, token: String? = null): String {
    val payload = body ?: "".takeIf { method == "POST" || method == "PUT" || method == "PATCH" }
    val request = Request.Builder().url(if (path.startsWith("http")) path else baseUrl() + path)
        .method(method, payload?.toRequestBody("application/json".toMediaType()))
    if (token != null) request.header("Authorization", token)
    OkHttpClient().newCall(request.build()).execute().use { response ->
        check(response.isSuccessful) { "$method $path: ${response.code}" }
        return response.body?.string().orEmpty()
    }
}
