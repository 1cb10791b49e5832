/*
 * Dagger factory that, on each get, builds a new object rooted at the shopapp_media folder inside
 * the context's cache directory, sets it and one more object on a fresh a_3 instance, and returns
 * that instance untyped.
 */
package app.di.providers2

import appcontext.ContextProvider
import c7.b_2
import com.google.android.exoplayer2.upstream.cache.a_2
import com.google.android.exoplayer2.upstream.d_2
import dagger.internal.Factory
import java.io.File
import v8.j_2

class MediaCacheProvider(
    private val factory: MediaCacheModule,
    private val contextProvider: ContextProvider
) : Factory<Any> {

    override fun get(): Any {
        val context = contextProvider.get()
        val evictor = j_2()
        val databaseProvider = b_2(context)
        val cache = com.google.android.exoplayer2.upstream.cache.c_2(
            File(context.cacheDir, "shopapp_media"),
            evictor,
            databaseProvider
        )
        val cacheFactory = a_2.a_3()
        cacheFactory.a = cache
        cacheFactory.d = d_2.a_2()
        return cacheFactory
    }
}
