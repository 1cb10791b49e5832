// Stands in for the VK API's generated super-app widget permission of a grant-access action (com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetPermissionsDto, not served),
// a part of the widget actions the tree's SuperAppUniversalWidgetActionDto reads: nothing reads its fields, so it
// carries none.
package com.vk.api.generated.superApp.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SuperAppUniversalWidgetPermissionsDto : Parcelable
