/*
 * Wraps a raw diary list of Gson tree maps and exposes it as typed entries.
 */
package taldarel.model

import com.google.gson.internal.LinkedTreeMap

/**
 * Entries are rebuilt from the diary on every read, so later diary changes show up.
 */
data class CalorieCounterUpdate(var using_mfp: Boolean, var diary: ArrayList<LinkedTreeMap<String, Any>>) {
    /**
     * One entry per diary element.
     */
    val entries: List<CalorieCounterEntry> get() = diary.map { CalorieCounterEntry(it) }
}
