package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService;

public final class RenlatraPlayerSubcomponentFactory implements AndroidInjector.Factory<RenlatraPlayerService> {
  public final AppComponent component;

  public RenlatraPlayerSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<RenlatraPlayerService> create(RenlatraPlayerService instance) {
    // getClass() throws NullPointerException for a null service. The returned injector holds only
    // the component.
    instance.getClass();
    return new RenlatraPlayerMembersInjector(this.component);
  }
}
