/*
 * A generic one-way conversion from a domain type to a UI type, which PhoneMapper implements.
 */
package phone.mapping

interface Mapper<Domain, Ui> {
    fun map(domain: Domain): Ui
}
