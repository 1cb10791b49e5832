package app.network

import okhttp3.OkHttpClient as HttpClient

/**
 * Holds a provider of the okhttp client.
 */
class OkHttpClientHolder(val okhttpClientProvider: () -> HttpClient)
