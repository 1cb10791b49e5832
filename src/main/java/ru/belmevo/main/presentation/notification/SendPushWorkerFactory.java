/*
 * Builds a SendPushWorker.Factory and hands it the two providers themselves, not values drawn from
 * them. So neither the JSON converter nor the push notification manager is obtained here;
 * SendPushWorker.Factory decides when to call them.
 */
package ru.belmevo.main.presentation.notification;

import javax.inject.Provider;

import app.json2.JsonConverter;


public final class SendPushWorkerFactory implements dagger.internal.Factory {
  public final Provider<JsonConverter> pushSettingsProvider;

  public final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public SendPushWorkerFactory(Provider<JsonConverter> pushSettingsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.pushSettingsProvider = pushSettingsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public final Object get() {
    // A new SendPushWorker.Factory is made per call, but every one shares the same two provider
    // objects.
    return new SendPushWorker.Factory(pushSettingsProvider, pushNotificationManagerProvider );
  }
}
