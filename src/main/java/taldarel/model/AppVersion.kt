/*
 * Holds the Android version, build number, update link and enabled flag for an app release.
 */
package taldarel.model

data class AppVersion(
    var android_version: String,
    var android_build: Int,
    var update_url: String,
    var enabled: Boolean
)
