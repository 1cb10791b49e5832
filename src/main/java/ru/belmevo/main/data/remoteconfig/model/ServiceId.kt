package ru.belmevo.main.data.remoteconfig.model

/**
 * The services the remote config can list; RemoteConfigMapper maps ApiServiceItem.IdType one to one
 * onto these, and an id the app does not know becomes UNKNOWN.
 */
enum class ServiceId {
    STORES,
    PROMOS,
    BRIBELIA,
    TRAININGS,
    TRAININGS_NATIVE,
    TRAVELING,
    MEDIA,
    STREAMS,
    TRACKER,
    BDAY,
    BONUSES,
    GAME,
    RENLATRA,
    SERVICES,
    BETS,
    UNKNOWN
}
