/*
 * Supplies a value chosen by the fixed id each time get is called. Id 0 gives a new empty
 * LinkedHashMap. Id 1 gives a new object built by the gson builder after five type adapters are
 * registered. Any other id returns the session store of the source.
 */
package app.feedback.ui

import java.util.LinkedHashMap

import app.di.factory.DependencyHolder
import de.HashUtils

import org.joda.time.DateTime

import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.ColorType
import ru.ixrenia.sdk.api.network.entities.DimenType
import ru.ixrenia.sdk.api.network.entities.LoadImage

class ProvidersFactory(private val source: Any, private val id: Int) : javax.inject.Provider<Any> {

    override fun get(): Any {
        val source1 = source
        return when (id) {
            0 -> {
                 LinkedHashMap<Any, Any>()
            }
            1 -> {
                val gson = com.google.gson.i_2()
                gson.b(ColorTypeAdapter(), ColorType::class.java)
                gson.b(DimenTypeAdapter(), DimenType::class.java)
                gson.b(ImageLoadAdapter(), LoadImage::class.java)
                gson.b(DateTimeAdapter(), DateTime::class.java)
                gson.b(FragmentViewModels(), BaseResult::class.java)
                gson.a()
            }
            else -> {
                // The cast throws ClassCastException when the source is not a DependencyHolder.
                // The store is passed to HashUtils.verify before it is returned.
                val sessionStore = (source1 as DependencyHolder).sessionStore
                HashUtils.verify(sessionStore)
                sessionStore
            }
        }
    }
}
