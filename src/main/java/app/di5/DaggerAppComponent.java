/*
 * Collects the Application through a builder and passes it to the AppComponent constructor. build
 * refuses to run without it.
 */
package app.di5;

import android.app.Application;

/**
 * Builds the hand-written {@link AppComponent}: DaggerAppComponent.builder().application(app).build().
 */
public final class DaggerAppComponent {

    /**
     * Not instantiable; builder() is the way in.
     */
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Application application;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            // Also trips when application() was given null, since the setter stores whatever it
            // receives.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(application);
        }
    }
}
