// Stands in for the VK API's generated super-app widget payload of an internal action (com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetInternalActionDto, not served),
// a part of the widget actions the tree's SuperAppUniversalWidgetActionDto reads: nothing reads its fields, so it
// carries none.
package com.vk.api.generated.superApp.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SuperAppUniversalWidgetInternalActionDto : Parcelable
