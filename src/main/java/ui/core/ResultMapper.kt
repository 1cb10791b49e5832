/*
 * Converts a service-specific result into a common result, or null.
 */
package ui.core

interface ResultMapper<CommonResult, ServiceResult> {
    fun map(result: ServiceResult): CommonResult?
}
