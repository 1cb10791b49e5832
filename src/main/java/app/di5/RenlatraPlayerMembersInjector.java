/*
 * Wires a RenlatraPlayerService during inject with a deep-link destination handler, a time-based
 * use case and a dispatcher provider, each built from the AppComponent. The service is a service
 * rather than a fragment, so none of the common screen fields set by the other injectors appear
 * here.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.renlatra.data.mappers.RenlatraMapper;
import ru.belmevo.renlatra.data.repository.RenlatraRepositoryImpl;
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService;
import app.navigation7.TrackDeepLinkHandler;
import app.renlatra.RenlatraNavigationApi;
import app.renlatra.usecase.GetCyreliaByTimeUseCase;
import app.util.mappers.ImageUrlResolver;
import dispatchers.DispatcherProvider;

public final class RenlatraPlayerMembersInjector implements AndroidInjector<RenlatraPlayerService> {
  public final AppComponent component;

  public RenlatraPlayerMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(RenlatraPlayerService instance) {
    RenlatraPlayerService service = (RenlatraPlayerService) instance;
    AppComponent appComponent = component;
    // The handler combines the component's main deep-link manager with a RenlatraNavigationApi
    // made from provideApplicationContext(); both the handler and the API object are new on each
    // call.
    service.destinations = new TrackDeepLinkHandler(appComponent.mainDeepLinkManagerProvider.get(), new RenlatraNavigationApi(appComponent.provideApplicationContext()));
    // The whole chain of use case, repository and mapper is rebuilt on each
    // injection. Only the Retrofit and the resources come from the component.
    service.timeUpdateUseCase = new GetCyreliaByTimeUseCase(new RenlatraRepositoryImpl(appComponent.profileRetrofitProvider.get().create(renlatra.api.RenlaTraApi.class), new RenlatraMapper(appComponent.resourcesRepository(), ImageUrlResolver.INSTANCE)));
    // Each injected service gets its own new DispatcherProvider; nothing in this method shares it
    // with the other objects built here.
    service.dispatcherProvider = new DispatcherProvider();
  }
}
