/*
 * Suspending contract that resolves a URI string to an untyped, nullable result.
 */
package ru.belmevo.catalog.domain

interface UriResolver {
    suspend fun resolve(params: Params): Any?

    data class Params(
        val uri: String
    )
}
