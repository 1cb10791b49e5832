// Stands in for the VK ID kit's choice of the outside service the host signs in through
// (com.vk.auth.external.VkExternalServiceAuthMethod, not served): the host sets none ([NONE]).
package com.vk.auth.external

enum class VkExternalServiceAuthMethod {
    NONE
}
