/*
 * Dagger factory with two products chosen by factoryId. Id 0 passes a Context through j_2.b_2 and
 * builds an a0_2 from the resulting builder. Any other id returns the cart DAO taken from an
 * OrderingDatabase. The single provider's value is cast according to the id.
 */
package app.di7

import android.content.Context
import hashing.HashUtils
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.j_2
import dagger.internal.Factory
import app.glue.ParcelIntWriter
import provider.InstanceProvider
import orderingprovider.OrderingProviderModule
import playerutil.PlayerChecks
import ru.belmevo.ordering.data.db.OrderingDatabase

class OrderingProviderFactory(
    private val module: Any,
    private val contextProvider: InstanceProvider<*>,
    private val factoryId: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (factoryId) {
            0 -> {
                val module = this.module as ParcelIntWriter
                val context = this.contextProvider.get() as Context
                val builder = j_2.b_2(context)
                // checkState rejects a builder whose t is already true, and t is set right after,
                // so a second pass over the same builder would fail.
                PlayerChecks.checkState(!builder.t)
                builder.t = true
                a0_2(builder)
            }
            else -> {
                val module = this.module as OrderingProviderModule
                val orderingDatabase = this.contextProvider.get() as OrderingDatabase
                // The DAO is fetched from the database on every call; this factory adds no caching
                // of its own.
                val cartDao = orderingDatabase.cartFullDao()
                HashUtils.checkProvided(cartDao)
                cartDao
            }
        }
    }
}
