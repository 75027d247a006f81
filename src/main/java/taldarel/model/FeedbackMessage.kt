/*
 * Holds one feedback notification record and derives display data from its raw type string: a
 * FeedbackType constant, a title, two drawable resource IDs and a background flag. Each derived
 * member compares type against the type string of every FeedbackType constant in turn and takes
 * the first match. When nothing matches, each falls back to a fixed default:
 * CALENDAR_EVENT_CHECK_IN, an empty title, or the schedule and event icons. All of them read only
 * type, are recomputed on each access and share no other state, so they can be used in any order.
 */
package taldarel.model

import com.taldarel.ptd.R

/**
 * Only mainItemName is nullable, and every other field is a non-null String. Because this is a
 * data class, equality, hashing and copy cover all ten fields.
 */
data class FeedbackMessage(
    val notification_id: String,
    val type: String,
    val content_id: String,
    val trainer_id: String,
    val client_id: String,
    val date: String,
    val created_at: String,
    val updated_at: String,
    val message_key: String,
    val mainItemName: String?
) {
    /**
     * The chain returns a constant for any input, never null, unlike FeedbackType.fromRawValue. An
     * unknown or empty type therefore comes back as CALENDAR_EVENT_CHECK_IN and looks the same as
     * a real check-in. For example, "comp_vid_program" gives COMP_VID, while "Comp_vid_program"
     * falls through to the default because the comparison is case-sensitive.
     */
    fun getFeedbackType(): FeedbackType {
        return if (type == FeedbackType.ADHERENCE.type) FeedbackType.ADHERENCE
        else if (type == FeedbackType.APPLE_DAILY_HEALTH.type) FeedbackType.APPLE_DAILY_HEALTH
        else if (type == FeedbackType.APPLE_WATCH_WORKOUT.type) FeedbackType.APPLE_WATCH_WORKOUT
        else if (type == FeedbackType.ASSESSMENT.type) FeedbackType.ASSESSMENT
        else if (type == FeedbackType.CALENDAR_EVENT_CHECK_IN.type) FeedbackType.CALENDAR_EVENT_CHECK_IN
        else if (type == FeedbackType.CLIENT_NOTE.type) FeedbackType.CLIENT_NOTE
        else if (type == FeedbackType.CLIENT_SCHEDULE_MOVE.type) FeedbackType.CLIENT_SCHEDULE_MOVE
        else if (type == FeedbackType.COMP_VID.type) FeedbackType.COMP_VID
        else if (type == FeedbackType.FITBIT.type) FeedbackType.FITBIT
        else if (type == FeedbackType.FOOD.type) FeedbackType.FOOD
        else if (type == FeedbackType.FORM.type) FeedbackType.FORM
        else if (type == FeedbackType.HABITS.type) FeedbackType.HABITS
        else if (type == FeedbackType.MYZONE.type) FeedbackType.MYZONE
        else if (type == FeedbackType.PHOTOS.type) FeedbackType.PHOTOS
        else if (type == FeedbackType.RESULTS.type) FeedbackType.RESULTS
        else if (type == FeedbackType.RESULT_TRACKING.type) FeedbackType.RESULT_TRACKING
        else if (type == FeedbackType.RESULTS_NOTE.type) FeedbackType.RESULTS_NOTE
        else {
            // default
            FeedbackType.CALENDAR_EVENT_CHECK_IN
        }
    }

    /**
     * The labels are hard-coded English literals, not string resources. An unrecognised type
     * yields "", so anything displaying this should expect a possibly blank title.
     */
    val title: String get() {
        return if (type == FeedbackType.ADHERENCE.type) "Adherence chart"
        else if (type == FeedbackType.APPLE_DAILY_HEALTH.type) "Apple Health daily summary"
        else if (type == FeedbackType.APPLE_WATCH_WORKOUT.type) "Apple Health workout"
        else if (type == FeedbackType.ASSESSMENT.type) "Assessment"
        else if (type == FeedbackType.CALENDAR_EVENT_CHECK_IN.type) "Event check in"
        else if (type == FeedbackType.CLIENT_NOTE.type) "Client note"
        else if (type == FeedbackType.CLIENT_SCHEDULE_MOVE.type) "Schedule move"
        else if (type == FeedbackType.COMP_VID.type) "Technique video"
        else if (type == FeedbackType.FITBIT.type) "Fitbit"
        else if (type == FeedbackType.FOOD.type) "Food diary"
        else if (type == FeedbackType.FORM.type) "Forms & questionnaire"
        else if (type == FeedbackType.HABITS.type) "Habit"
        else if (type == FeedbackType.MYZONE.type) "MyZone"
        else if (type == FeedbackType.PHOTOS.type) "Progress photo"
        else if (type == FeedbackType.RESULTS.type) "Exercise results"
        else if (type == FeedbackType.RESULT_TRACKING.type) "Results tracking"
        else if (type == FeedbackType.RESULTS_NOTE.type) "Results tracking note"
        else {
            // default
            ""
        }
    }

    /**
     * Several types share one drawable: both Apple types use feedback_apple_, and check-in, client
     * note and schedule move use feedback_schedule. rts_results and results_note share
     * feedback_results_tracking. Unknown types also get feedback_schedule.
     */
    val trainerIcon: Int get() {
        return if (type == FeedbackType.ADHERENCE.type) R.drawable.feedback_adherence
        else if (type == FeedbackType.APPLE_DAILY_HEALTH.type || type == FeedbackType.APPLE_WATCH_WORKOUT.type) R.drawable.feedback_apple_
        else if (type == FeedbackType.ASSESSMENT.type) R.drawable.feedback_assessment
        else if (type == FeedbackType.CALENDAR_EVENT_CHECK_IN.type || type == FeedbackType.CLIENT_NOTE.type || type == FeedbackType.CLIENT_SCHEDULE_MOVE.type) R.drawable.feedback_schedule
        else if (type == FeedbackType.COMP_VID.type) R.drawable.feedback_video
        else if (type == FeedbackType.FITBIT.type) R.drawable.feedback_fitbit
        else if (type == FeedbackType.FOOD.type) R.drawable.feedback_fooddiary
        else if (type == FeedbackType.FORM.type) R.drawable.feedback_form
        else if (type == FeedbackType.HABITS.type) R.drawable.feedback_habit
        else if (type == FeedbackType.MYZONE.type) R.drawable.feedback_myzone
        else if (type == FeedbackType.PHOTOS.type) R.drawable.feedback_progress_photos
        else if (type == FeedbackType.RESULTS.type) R.drawable.feedback_program
        else if (type == FeedbackType.RESULT_TRACKING.type || type == FeedbackType.RESULTS_NOTE.type) R.drawable.feedback_results_tracking
        else {
            // default
            R.drawable.feedback_schedule
        }
    }

    /**
     * The type groupings match trainerIcon, but the drawables differ. COMP_VID and RESULTS both
     * resolve to icon_workout, and unknown types fall back to icon_event. Apple, Fitbit and MyZone
     * reuse the same drawables that trainerIcon returns.
     */
    val clientIcon: Int get() {
        return if (type == FeedbackType.ADHERENCE.type) R.drawable.icon_meal_adherence
        else if (type == FeedbackType.APPLE_DAILY_HEALTH.type || type == FeedbackType.APPLE_WATCH_WORKOUT.type) R.drawable.feedback_apple_
        else if (type == FeedbackType.ASSESSMENT.type) R.drawable.icon_assessment
        else if (type == FeedbackType.CALENDAR_EVENT_CHECK_IN.type || type == FeedbackType.CLIENT_NOTE.type || type == FeedbackType.CLIENT_SCHEDULE_MOVE.type) R.drawable.icon_event
        else if (type == FeedbackType.COMP_VID.type) R.drawable.icon_workout
        else if (type == FeedbackType.FITBIT.type) R.drawable.feedback_fitbit
        else if (type == FeedbackType.FOOD.type) R.drawable.icon_food_diary
        else if (type == FeedbackType.FORM.type) R.drawable.icon_text
        else if (type == FeedbackType.HABITS.type) R.drawable.icon_habits
        else if (type == FeedbackType.MYZONE.type) R.drawable.feedback_myzone
        else if (type == FeedbackType.PHOTOS.type) R.drawable.icon_progress_photos
        else if (type == FeedbackType.RESULTS.type) R.drawable.icon_workout
        else if (type == FeedbackType.RESULT_TRACKING.type || type == FeedbackType.RESULTS_NOTE.type) R.drawable.icon_tracking
        else {
            // default
            R.drawable.icon_event
        }
    }

    /**
     * This is false for exactly four types: the two Apple types, Fitbit and MyZone. These are the
     * same four whose clientIcon reuses a trainer feedback_ drawable. Every other value, including
     * an unrecognised type, gives true.
     */
    val clientIconBackground: Boolean get() {
        return type != FeedbackType.APPLE_DAILY_HEALTH.type
                && type != FeedbackType.APPLE_WATCH_WORKOUT.type
                && type != FeedbackType.FITBIT.type
                && type != FeedbackType.MYZONE.type
    }
}
