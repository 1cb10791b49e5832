// Stands in for the VK super-app kit's R8-renamed Rx operators of its sensor streams (renamed package operators, not in
// the tree, not served), as the tree's JsSensorDelegate chains them: [SensorSource] passes a sensor's readings on as
// they come (the start of the chain that keeps the latest reading), [SensorSwitch] hands each reading to [mapper] and
// passes on what it answers.
package operators

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber

class SensorSource<T : Any>(private val source: Flowable<T>) : Flowable<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) = source.subscribe(subscriber)
}

class SensorSwitch<T : Any, R : Any>(
    private val source: Flowable<T>,
    private val mapper: (T) -> R,
) : Flowable<R>() {
    override fun subscribeActual(subscriber: Subscriber<in R>) = source.map { mapper(it) }.subscribe(subscriber)
}
