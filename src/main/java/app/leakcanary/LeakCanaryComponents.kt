/*
 * Exposes one wrapper and one repository under narrower interface types, so holders see only the
 * LeakCanaryActions and Toggleable members.
 */
package app.leakcanary

import app.common.toggle.Toggleable
import app.leakcanary.repository.LeakCanaryRepository
import app.leakcanary.wrapper.LeakCanaryWrapper

class LeakCanaryComponents(
        leakCanaryWrapper: LeakCanaryWrapper,
        leakCanaryRepository: LeakCanaryRepository
) {
    val wrapper: LeakCanaryActions = leakCanaryWrapper
    val repository: Toggleable = leakCanaryRepository
}
