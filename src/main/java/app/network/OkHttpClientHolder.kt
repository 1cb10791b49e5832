package app.network

import ht.HttpClient

/**
 * Holds a provider of the okhttp client.
 */
class OkHttpClientHolder(val okhttpClientProvider: () -> HttpClient)
