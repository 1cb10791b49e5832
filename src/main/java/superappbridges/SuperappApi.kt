package superappbridges

import app.navigation8.SuperappBridges
import superapp.SuperAppApiBridge

/** The super-app kit's API bridge the host set up (SuperappBridges.superappApi), for the kit's presenters. */
val superappApi: SuperAppApiBridge
    get() = SuperappBridges.superappApi
