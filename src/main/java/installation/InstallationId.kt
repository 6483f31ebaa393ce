package installation

/**
 * Stores the Firebase Installation ID (FID) and Authentication Token.
 */
data class InstallationId(
    val fid: String?,
    val authToken: String?
) {
    /**
     * The label reads FirebaseInstallationId, not the class name, and null fields print as "null".
     */
    override fun toString(): String =
        "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
