/*
 * Builds a session identifier once at construction from a random UUID; the session index starts at
 * -1, and currentSession stays unset until code inside this class assigns it.
 */
package com.google.firebase.sessions

import java.util.Locale
import java.util.UUID
import sessions.SessionDetails
import sessions.SystemTimeProvider

internal class SessionGenerator() {

  private val timeProvider: SystemTimeProvider = SystemTimeProvider
  private val uuidGenerator: () -> UUID = UUID::randomUUID

  /**
   * Property initializers run in declaration order, so uuidGenerator must stay declared above this
   * line or generateSessionId would read it before it is set.
   */
  val sessionId: String = generateSessionId()

  private var sessionIndex = -1

  lateinit var currentSession: SessionDetails
    private set

  /**
   * Removes the hyphens and lowercases with the root locale, so the 36-character UUID string
   * becomes 32 lowercase hex characters.
   */
  fun generateSessionId(): String =
    uuidGenerator().toString().replace("-", "").lowercase(Locale.ROOT)


}
