package taldarel.model

/**
 * The number of unread messages; nothing in the app reads its fields yet.
 */
class UnreadMessageCount
