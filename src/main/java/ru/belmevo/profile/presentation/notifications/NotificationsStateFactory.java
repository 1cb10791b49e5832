/*
 * Stateless Dagger factory offered as a shared INSTANCE; each get() still returns a new
 * NotificationsViewModel.ApplyReadEventsHelper.
 */
package ru.belmevo.profile.presentation.notifications;

import dagger.internal.Factory;

public final class NotificationsStateFactory implements Factory {
    public static final class InstanceHolder {
        public static final NotificationsStateFactory INSTANCE = new NotificationsStateFactory();
    }

    @Override
    public final Object get() {
        return new NotificationsViewModel.ApplyReadEventsHelper();
    }
}
