/*
 * Turns a short-link parameter into a full link through one API call.
 */
package ru.belmevo.main.data.repository

import api.ApiService
import app.sections.request.ShortLinkRequest
import dashboard.storage.RemoteStringProvider

class AvangardDeepLinkRepositoryImpl(
    private val apiService: ApiService
) : RemoteStringProvider {

    override suspend fun getString(shortLinkParameter: String): String {
        val request = ShortLinkRequest(shortLinkParameter)
        val response = apiService.openShortLink(request)
        // A null link throws IllegalStateException with this message instead of returning null.
        return checkNotNull(response.data.link) { "deep link not found" }
    }
}
