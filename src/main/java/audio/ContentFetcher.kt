/*
 * Contract for a suspending lookup that turns a content id into a ShopDetail.
 */
package audio

import app.models.ShopDetail

interface ContentFetcher {
    suspend fun fetchContent(contentId: String): ShopDetail
}
