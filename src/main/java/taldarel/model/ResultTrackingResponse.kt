package taldarel.model

/**
 * The results tracking sheets; nothing in the app reads its fields yet.
 */
class ResultTrackingResponse
