/*
 * Wraps one session identifier string in a data class compared by value.
 */
package app.session.model

data class SessionDetails(
    val sessionId : String
)
