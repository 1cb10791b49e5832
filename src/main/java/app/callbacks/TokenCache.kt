package app.callbacks

import cache.LruCache
import email.EmailCreationResponse

class TokenCache(val accessToken: String) {
    /**
     * The capacity is 20 entries. Each TokenCache builds its own cache, so entries are never
     * shared between instances.
     */
    val cache = LruCache<String, EmailCreationResponse>(20)

}
