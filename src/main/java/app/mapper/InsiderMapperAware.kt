package app.mapper

import provider.bridge.ProfilePhoneMapper

/**
 * An event whose Insider attributes need the profile's phone mapper; the tracker sets it before
 * the event is sent.
 */
interface InsiderMapperAware {
    fun setInsiderAnalyticMapper(insiderAnalyticMapper: ProfilePhoneMapper)
}
