/*
 * Hands out one of two objects chosen by switchId: 0 gives the SessionManager instance and any
 * other value gives h_2.a. Each branch first checks delegate's type, then passes the object to a
 * HashUtils check before returning it.
 */
package app.di.factory

import com.google.android.gms.internal.fitness.t0_2
import com.google.firebase.perf.session.SessionManager
import dagger.internal.Factory
import hashing.HashUtils
import za.h_2
import za.x_2

class SwitchingProvider(
    private val delegate: Any,
    private val switchId: Int
) : Factory<Any> {
    override fun get(): Any =
        when (switchId) {
            0 -> {
                (delegate as DependencyHolder).javaClass
                val instance = SessionManager.getInstance()
                HashUtils.requireSessionManager(instance)
                instance
            }
            else -> {
                (delegate as t0_2).javaClass
                val mainThread: x_2 = h_2.a
                HashUtils.requireMainThread(mainThread)
                mainThread
            }
        }
}
