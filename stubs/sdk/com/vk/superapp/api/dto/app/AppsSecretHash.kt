// Stands in for the VK super-app kit's answer to apps.getSecretHash (com.vk.superapp.api.dto.app.AppsSecretHash, not
// served): the signature a mini app asked for, its time stamp, and the payload and education signature when given.
package com.vk.superapp.api.dto.app

class AppsSecretHash(
    val sign: String,
    val timestamp: Long,
    val payload: String?,
    val eduSign: String?
)
