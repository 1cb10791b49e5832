package utils

/** The value of the bribelia page's "mobile-token" header: the user's access token as a bearer token (empty for none). */
fun tokenHeaderValue(token: String?): String = if (token.isNullOrEmpty()) "" else "Bearer $token"
