/*
 * Runtime field marker telling SerializedNameFactory to keep that property's nulls.
 */
package app.json3

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class OmitFromOutput
