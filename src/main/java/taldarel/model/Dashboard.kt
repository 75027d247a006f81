package taldarel.model

/**
 * The dashboard of a client; nothing in the app reads its fields yet.
 */
class Dashboard
