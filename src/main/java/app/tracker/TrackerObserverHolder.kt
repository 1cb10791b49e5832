package app.tracker

import ru.belmevo.tracker.managers.TrackerApplicationLifecycleObserver

/**
 * Хранит сильную ссылку на [TrackerApplicationLifecycleObserver].
 *
 * @param trackerApplicationLifecycleObserver обсервер для жизненного цикла приложения
 */
class TrackerObserverHolder(
    val trackerApplicationLifecycleObserver: TrackerApplicationLifecycleObserver,
)
