package di.providers

/** The rewards screen's own destinations; the screen reaches its dialogs through its actions. */
interface RewardsInNavigationProvider
