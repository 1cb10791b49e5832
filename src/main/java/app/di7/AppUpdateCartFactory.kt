/*
 * Dagger factory that builds one of two objects, picked by the factoryId fixed at construction. Id
 * 0 builds an AppUpdateManagerImpl from a Context, an UpdateManager and an Executor. Any other id
 * returns one of two cart-setting use cases, chosen by a feature toggle. Each get() call reads
 * fresh values from the three providers, whose meaning changes with the id, and casts them to the
 * types that branch needs, so a provider of the wrong type makes get() throw ClassCastException.
 */
package app.di7

import android.content.Context
import appupdatecore.UpdateManager
import hashing.HashUtils
import com.google.android.gms.internal.fitness.t0_2
import dagger.internal.Factory
import app.glue.CloseableKt
import provider.InstanceProvider
import java.util.concurrent.Executor
import ordering.OrderingFeatureToggle
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManagerImpl
import ru.belmevo.ordering.domain.SetCart2UseCaseImpl
import ru.belmevo.ordering.domain.SetCartUseCaseImpl

class AppUpdateCartFactory(
    private val module: Any,
    private val contextProvider: InstanceProvider<*>,
    private val appUpdateManagerProvider: InstanceProvider<*>,
    private val thirdProvider: InstanceProvider<*>,
    private val factoryId: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (factoryId) {
            0 -> {
                val module = this.module as t0_2
                val context = this.contextProvider.get() as Context
                val appUpdateManager = this.appUpdateManagerProvider.get() as UpdateManager
                val executor = this.thirdProvider.get() as Executor
                AppUpdateManagerImpl(context, appUpdateManager, executor)
            }
            else -> {
                val module = this.module as CloseableKt
                val newFeatureToggle = this.contextProvider.get() as OrderingFeatureToggle
                // Both use cases are taken from their providers even though only one is returned;
                // with newCartCheckoutEnabled true, SetCart2UseCaseImpl replaces
                // SetCartUseCaseImpl.
                var setCart: UseCaseUnary = this.appUpdateManagerProvider.get() as SetCartUseCaseImpl
                val setCart2 = this.thirdProvider.get() as SetCart2UseCaseImpl
                if (newFeatureToggle.newCartCheckoutEnabled) setCart = setCart2
                HashUtils.checkProvided(setCart)
                setCart
            }
        }
    }
}
