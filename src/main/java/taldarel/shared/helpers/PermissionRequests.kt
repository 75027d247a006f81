/*
 * Decides whether to show a runtime permission prompt, recording in private preferences whether
 * each permission has been asked for.
 */
package taldarel.shared.helpers

import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * True when the system prompt for the permission may be shown: it was never asked for on this
 * install, or a rationale is to be shown. Otherwise it may be permanently denied, so the caller
 * offers the app's settings page. Records that the permission has been asked for.
 */
fun Fragment.shouldRequestPermission(permission: String): Boolean {
    val prefs = requireContext().getSharedPreferences("permission_requests", Context.MODE_PRIVATE)
    val asked = prefs.getBoolean(permission, false)
    // Written before returning, so only the first call for a permission sees asked as false; for
    // example, the first call gives true, and a later call gives false unless a rationale is due.
    prefs.edit().putBoolean(permission, true).apply()
    return !asked || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
}
