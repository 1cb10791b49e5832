/*
 * Passes request bodies between threads by request id under one lock. registerRequest creates a
 * Condition that awaitBody waits on until onBodyReceived stores the body and content type;
 * cancelRequest drops both entries.
 */
package bridge.requests

import com.vk.superapp.core.utils.WebLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import webapp.bridge.RequestStoreContract

/**
 * Хранит тела запросов по requestId и позволяет дождаться их появления.
 */
class RequestStore: RequestStoreContract {

    private val conditions = HashMap<String, Condition>()
    private val bodies = HashMap<String, Pair<String,String>>()
    private val lock = ReentrantLock()


    override var info = ""

    override fun registerRequest(requestId: String) {
        lock.withLock {
            conditions[requestId] = lock.newCondition()
        }
    }
    override fun cancelRequest(requestId: String) {
        lock.withLock {
            bodies.remove(requestId)
            conditions.remove(requestId)?.signal()
        }
    }
    override fun awaitBody(requestId: String): Pair<String,String>? {
        lock.withLock {
            // Unregistered or cancelled ids return null at once without waiting.
            val cond = conditions[requestId]?: return null
            try {
                var i = 0
                while(!bodies.containsKey(requestId)){
                    // At most ten waits of 300 ms, about three seconds in total, then it returns
                    // whatever is stored, usually null.
                    if (i >= 10) {
                        WebLogger.b("Missed body for - $requestId")
                        break
                    }
                    // await releases the lock, letting onBodyReceived run meanwhile.
                    cond.await(300, TimeUnit.MILLISECONDS)
                    i++
                }
                return bodies[requestId]
            } finally {
                cond.signal()
            }
        }
    }
    override fun onBodyReceived(requestId: String, body: String, contentType: String){
        lock.withLock {
            // Stored even for unregistered ids; only registered ones get a signal.
            bodies[requestId] = Pair(body,contentType)
            conditions[requestId]?.signal()
        }
    }

}
