package ru.belmevo.documents.data.repository

import app.cydero.api.CydeRoCrypto
import app.glue.UrlHelper
import news.api.DocumentApi

class DocumentUrlRepositoryImpl(
    private val apiService: DocumentApi
) : CydeRoCrypto {

    /**
     * Both arguments go to the request unchanged; a missing url comes back empty.
     */
    override suspend fun encryptValue(value: String, hashMpp: String): String =
        UrlHelper.decode(apiService.getDocumentByPath(value, hashMpp).data.documentUrl)
}
