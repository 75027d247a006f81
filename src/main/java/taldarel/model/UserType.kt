/*
 * Lists the account kinds; unknown is the fallback.
 */
package taldarel.model

/**
 * The kind of account named by the JWT's user_type claim; unknown stands for a missing or
 * unrecognised claim.
 */
enum class UserType {
    trainer,
    client,
    unknown
}
