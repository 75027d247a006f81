/*
 * Five values, one per tab, ordered as declared.
 */
package taldarel.coordinators

/** The bottom navigation's tabs. */
enum class TabBarSection {
    Dashboard, Coaching, Programs, Schedule, Tracking
}
