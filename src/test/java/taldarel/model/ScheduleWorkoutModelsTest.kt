/*
 * Checks the schedule and workout models. ScheduleEvent reads its type and check-in state from raw
 * strings, and Program attaches results and descriptions to its exercises. ResultTracking sorts
 * and types its columns, and Exercise derives its parameters, circuit and video. serialisedCopy
 * round-trips a value through Java serialisation, so equality after the copy shows every field
 * survives it.
 */
package taldarel.model

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScheduleWorkoutModelsTest {

    private fun <T> serialisedCopy(value: T): T {
        // use closes the object stream before toByteArray runs, so all buffered object data is in
        // the bytes.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray()
        @Suppress("UNCHECKED_CAST")
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as T
    }

    /**
     * id fills two slots; description is the key Program uses to find the exercise's description
     * text.
     */
    private fun exercise(id: Int, description: Int, videoUrl: String = "", circuit: String? = null) =
        Exercise("squat", "", null, videoUrl, true, 1, "A", 1, 1, "3", "10", "", "", "", "60s", id, id, description,
            null, null, null, null, circuit)

    @Test
    fun scheduleEventTypesAndCheckInsComeFromRawStrings() {
        val json = """{"id":9,"title":"Leg day","date":"Tue Mar 5 2024 2:30:15 PM","type":"program","sub_type":null,
            "checked_in_as":"missed","linked_item":{"content_id":4,"url":null,"data":{"program_id":"2","workout_number":"1"}}}"""
        val event = Gson().fromJson(json, ScheduleEvent::class.java)
        assertEquals(ScheduleEventType.Program, event.eventType)
        // "program" gives Program and "missed" gives Missed.
        assertEquals(CheckInState.Missed, event.checkedIn)

        event.checked_in_as = CheckInState.Yes.type
        // checkedIn follows checked_in_as each time it is read, not only as parsed.
        assertEquals(CheckInState.Yes, event.checkedIn)
        val copy = serialisedCopy(event)
        assertEquals(event, copy)
        // The linked item's data map survives serialisation with its string values.
        assertEquals("1", copy.linked_item?.data?.get("workout_number"))

        val unknown = event.copy(type = "party", checked_in_as = null)
        assertEquals(ScheduleEventType.Other, unknown.eventType)
        // An unknown type falls back to Other and a null check-in to None.
        assertEquals(CheckInState.None, unknown.checkedIn)
        assertEquals(AlertTime.fifteenMinutes, AlertTime.alertTimeForId(2))
        // An unknown alert id falls back to a time of 0 minutes.
        assertEquals(0, AlertTime.alertTimeForId(42).mins)
    }

    @Test
    fun programPutsResultsAndDescriptionsOnItsExercises() {
        val results = ExerciseResult("https://cdn/form.mp4", listOf())
        val program = Program(
            listOf(Workout(1, "A", null, listOf(exercise(11, 5))), Workout(2, "B", null, listOf(exercise(12, 6)))),
            mapOf("12" to results), mapOf("6" to "Keep your back straight"), true)
        // Results are matched by exercise id and descriptions by the description key, both as
        // strings, so only the second workout's exercise gets them.
        program.mapResultsToExercises()

        val second = program.workout(2)!!.exercises[0]
        assertEquals(results, second.exResults)
        assertEquals("Keep your back straight", second.exDescription)
        assertNull(program.workout(1)!!.exercises[0].exResults)
        // workout looks up by workout number and gives null when no workout has it.
        assertNull(program.workout(3))
    }

    @Test
    fun resultColumnsAreSortedAndTypedWithStringAsFallback() {
        val sheet = ResultTracking(3, listOf(ResultColumn("20", "Time", "time", 2), ResultColumn("10", "Weight", "decimal", 1),
            ResultColumn("30", "Notes", "emoji", 3)))
        // Columns sort by their order field (2, 1, 3), not by id or list position.
        assertEquals(listOf("10", "20", "30"), sheet.columnsSorted.map { it.id })
        // An unknown type such as emoji falls back to string.
        assertEquals(listOf(ResultUnitInputType.decimal, ResultUnitInputType.time, ResultUnitInputType.string),
            sheet.columnsSorted.map { it.unitType })
        assertEquals(sheet, serialisedCopy(sheet))
    }

    @Test
    fun exerciseDerivesParametersCircuitAndVideo() {
        val plain = exercise(1, 1, "https://cdn/video.mp4", circuit = "connected")
        // Built from the sets, reps and rest strings.
        assertEquals("Sets: 3, Reps: 10, Rest: 60s", plain.parameters)
        assertEquals(1, plain.setNumber)
        assertEquals(Circuit.Connected, plain.circuit)
        // An unknown circuit value gives None.
        assertEquals(Circuit.None, exercise(1, 1, circuit = "loop").circuit)
        assertEquals(VideoType.ptd("https://cdn/video.mp4"), plain.videoType)

        assertEquals(VideoType.vimeo("https://player.vimeo.com/video/76979871"),
            exercise(1, 1, """{"type":"vimeo","url":"https://vimeo.com/76979871"}""").videoType)
        assertEquals(VideoType.youtube("https://www.youtube.com/embed/dQw4w9WgXcQ?playsinline=1"),
            exercise(1, 1, """{"type":"youtube","url":"https://youtu.be/dQw4w9WgXcQ"}""").videoType)
        // A url that is neither a plain address nor provider JSON gives no video type.
        assertNull(exercise(1, 1, "not a video").videoType)
    }
}
