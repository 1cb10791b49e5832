package app.settings;

import app.endpoints.EndpointsConfig;
import dagger.internal.Factory;

/**
 * The module factory of the network config (EndpointsConfig): get() returns the endpoints of the
 * environments (DialogStateProvider).
 */
public final class Feedback implements Factory<EndpointsConfig> {

    @Override
    public EndpointsConfig get() {
        return new DialogStateProvider();
    }

    public static final class Params {
        public static final Feedback INSTANCE = new Feedback();
    }

    public static final class InstanceHolder {
        public static final Feedback INSTANCE = Params.INSTANCE;
    }
}
