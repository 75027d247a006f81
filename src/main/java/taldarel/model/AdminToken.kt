package taldarel.model

/**
 * A login token for the web portal; nothing in the app reads its fields yet.
 */
class AdminToken
