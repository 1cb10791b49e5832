package theme.storage

/** Where the stores tab leads (its actions live in the stores graph); the screens that open stores hand it on. */
interface StoresTabInDestinations
