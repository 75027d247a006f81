package taldarel.model

/**
 * An assessment test's video; nothing in the app reads its fields yet.
 */
class AssessmentVideo
