package network

interface CredentialsProvider {
    /**
     * Credentials declares no members; implementers only hand back an instance.
     */
    class Credentials

    fun credentials(): Credentials
}
