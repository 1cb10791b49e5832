/*
 * Holds the phone number, email, first name and territory name of a registration.
 */
package app.userinfo

class RegistrationData(
        val phoneNumber: String,
        val email: String,
        val firstName: String,
        val territoryName: String
)
