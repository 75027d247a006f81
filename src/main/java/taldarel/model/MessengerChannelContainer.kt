package taldarel.model

/**
 * The messenger channels list; nothing in the app reads its fields yet.
 */
class MessengerChannelContainer
