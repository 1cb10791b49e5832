// Stands in for the VK API's generated yes/no answer (com.vk.api.generated.base.dto.BaseBoolIntDto, not served):
// what the kit's mini-app calls get back.
package com.vk.api.generated.base.dto

enum class BaseBoolIntDto(val value: Int) {
    NO(0),
    YES(1),
}
