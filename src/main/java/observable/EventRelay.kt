package observable

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Wraps a [PublishSubject]; events passed to [accept] are forwarded to its observers.
 */
internal class EventRelay<T : Any> {

  private val subject = PublishSubject.create<T>()

  fun observe(): PublishSubject<T> = subject

  /**
   * PublishSubject keeps no history. An observer never receives events accepted before it
   * subscribed.
   */
  fun accept(event: T) = subject.onNext(event)

  companion object {
    // One shared instance, so events accepted through DEFAULT reach every observer of DEFAULT.
    val DEFAULT: EventRelay<Any> = EventRelay()
  }
}
