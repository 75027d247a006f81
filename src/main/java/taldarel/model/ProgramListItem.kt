package taldarel.model

/**
 * A program in the programs list; nothing in the app reads its fields yet.
 */
class ProgramListItem
