/*
 * Pairs each reminder choice's settings id with its lead time in minutes; ids must stay unique,
 * since lookup takes the first match.
 */
package taldarel.model

/**
 * How long before an event its reminder fires. The id is the value stored in the settings.
 */
enum class AlertTime(val id: Int, val mins: Int) {
    atTime(0, 0),
    fiveMinutes(1, 5),
    fifteenMinutes(2, 15),
    thirtyMinutes(3, 30),
    oneHour(4, 60),
    /**
     * 1440 minutes is 24 × 60, a full day ahead.
     */
    oneDay(5, 1440);

    companion object {
        /**
         * An unknown id gives atTime.
         */
        fun alertTimeForId(id: Int): AlertTime = values().firstOrNull { it.id == id } ?: atTime
    }
}
