/*
 * Per-user flags saying which tracking features are enabled; only has_calorie_counter may be null.
 */
package taldarel.model

data class UserTrackingPermissions(
        val has_food_diary: Boolean,
        val has_calorie_counter: Boolean?,
        val has_adherence_chart: Boolean,
        val has_progress_photo_sheet: Boolean,
        val has_results_tracking_sheet: Boolean,
        val has_habits: Boolean
)
