/*
 * Returns the last notification in the list from the store's getNotifications, or null when that
 * list is empty.
 */
package ru.belmevo.tracker.domain

import app.tracker.data.TrackerTimeStore
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.data.model.TrackerNotification

class GetLastNotification(private val notificationRepository: TrackerTimeStore) : UseCaseUnary<InstanceHolder, TrackerNotification?>() {
  override suspend fun execute(p: InstanceHolder): TrackerNotification? =
    notificationRepository.getNotifications().lastOrNull()
}
