package taldarel.model

/**
 * The results tracking sheets open to the client.
 */
data class ResultTrackingResponse(
    val results_tracking: List<ResultTracking>
)
