/*
 * A single-method contract for running profile configuration. ProfileSetup calls configure once,
 * when it is constructed.
 */
package profile

interface ProfileConfigurator {
    fun configure()
}
