// Stands in for the VK ID kit's default API-error view (com.vk.auth.commonerror, not served): errors are shown in the
// given context.
package com.vk.auth.commonerror

import android.content.Context

open class DefaultCommonApiErrorViewDelegate(val context: Context)
