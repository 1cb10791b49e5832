/*
 * Sets up WorkManager start-up for a BelmevoInitializationProvider. The constructor builds two
 * worker factories once from AppComponent dependencies. Each inject call puts them in a map keyed
 * by worker class, wraps that map in a MapWorkerFactory, a config provider and a
 * WorkManagerInitializer, and stores the result on the instance.
 */
package app.di5;

import app.tracker.TrackerObserverHolder;
import app.workmanager.WorkManagerConfigProvider;
import app.workmanager.WorkManagerInitializer;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import ru.belmevo.app.BelmevoInitializationProvider;
import ru.belmevo.main.presentation.notification.SendPushWorker;
import ru.belmevo.main.presentation.notification.SendPushWorkerFactory;
import ru.belmevo.tracker.presentation.sendtrackerdata.SendTrackerStatisticWorker;
import ru.belmevo.tracker.presentation.sendtrackerdata.SendTrackerStatisticWorkerFactory;
import worker.factory.MapWorkerFactory;

public final class BelmevoInitializationProviderInjector implements AndroidInjector {
  public final AppComponent component;

  /**
   * Built once in the constructor and reused by every inject on this injector; the map ties it to
   * SendPushWorker.class.
   */
  public SendPushWorkerFactory notificationReceiver;

  /**
   * Built once in the constructor from five component fields; the map ties it to
   * SendTrackerStatisticWorker.class.
   */
  public SendTrackerStatisticWorkerFactory trackerDataSender;

  public BelmevoInitializationProviderInjector(AppComponent appComponent) {
    this.component = appComponent;
    this.notificationReceiver = new SendPushWorkerFactory(this.component.favoritesProvider2, this.component.pushWorkerDependency);
    this.trackerDataSender = new SendTrackerStatisticWorkerFactory(this.component.dispatcherProvider3, this.component.trackerStatisticDependency, this.component.appLifecycleObserverHolder, this.component.trueTimeHelper, this.component.tokenProvider);
  }

  @Override
  public final void inject(Object instance) {
    BelmevoInitializationProvider cast = (BelmevoInitializationProvider) instance;
    // ImmutableMap.of with two key-value pairs keys the map by worker class and throws on a
    // duplicate key, so each worker class has one creator. The TrackerObserverHolder wraps a value
    // fetched from the component's lifecycle observer provider on each call.
    cast.workManagerInitializer = new WorkManagerInitializer(new WorkManagerConfigProvider(new MapWorkerFactory(ImmutableMap.<Class<? extends androidx.work.ListenableWorker>, javax.inject.Provider<worker.factory.WorkerCreator<?>>>of(SendPushWorker.class, notificationReceiver, SendTrackerStatisticWorker.class, trackerDataSender))), new TrackerObserverHolder(this.component.trackerApplicationLifecycleObserverProvider.get()));
  }
}
