package taldarel.model

/**
 * An assessment; nothing in the app reads its fields yet.
 */
class Assessment
