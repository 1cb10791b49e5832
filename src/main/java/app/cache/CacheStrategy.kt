/*
 * Decides whether a response may be stored. Checker.isCacheable matches response.d against HTTP
 * status codes and lets 307 and 302 through only when at least one of four header-related checks
 * passes. It then refuses the response if response.c().b or the request's cache control b is set.
 * CacheStrategy itself just holds a nullable network request and a nullable cached response.
 */
package app.cache

import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response

class CacheStrategy(
    val networkRequest: Request?,
    val cacheResponse: Response?,
) {
    object Checker {
        @JvmStatic
        fun isCacheable(
            request: Request,
            response: Response,
        ): Boolean {
            when (response.d) {
                // 307 and 308 appear as literals because HttpURLConnection defines no constants
                // for them.
                HTTP_OK, HTTP_GONE, HTTP_REQ_TOO_LONG, HTTP_NOT_IMPLEMENTED, HTTP_NOT_AUTHORITATIVE, HTTP_NO_CONTENT,
                HTTP_NOT_FOUND, HTTP_BAD_METHOD, 308, HTTP_MULT_CHOICE, HTTP_MOVED_PERM -> {
                    // These codes can be cached unless headers forbid it.
                }
                // These codes are cacheable only with an explicit expiration or cache-control header.
                307, HTTP_MOVED_TEMP ->
                    if (response.header("Expires") == null &&
                        response.c().c == -1 &&
                        !response.c().f &&
                        !response.c().e
                    ) {
                        // For example, a 302 with an Expires header skips this return and goes on
                        // to the checks below.
                        return false
                    }
                else -> return false
            }
            if (response.c().b) {
                return false
            }
            // Parse and remember the request's cache control on first use.
            var cacheControl = request.f
            if (cacheControl == null) {
                cacheControl = CacheControl.parse(request.c)
                request.f = cacheControl
            }
            // True only when the code was accepted and neither b flag is set.
            return !cacheControl.b
        }
    }
}
