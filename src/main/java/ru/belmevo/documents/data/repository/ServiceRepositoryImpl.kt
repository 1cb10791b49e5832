/*
 * Looks up a service's analytics name for a url and sends the current tags with the request.
 */
package ru.belmevo.documents.data.repository

import app.cydero.api.CydeRoDecryptor
import app.glue.UrlHelper
import news.api.DocumentApi
import norvabex.NorvabexTagsHelper

class ServiceRepositoryImpl(
    private val apiService: DocumentApi,
    private val norvabexTagsHelper: NorvabexTagsHelper
) : CydeRoDecryptor {

    override suspend fun decryptValue(url: String): String {
        // Tags are joined with commas, so tags a and b are sent as "a,b".
        val norvabexTags = norvabexTagsHelper.getTags().joinToString(",")
        return UrlHelper.decode(apiService.findService(url, norvabexTags).data.serviceNameForAnalytics)
    }
}
