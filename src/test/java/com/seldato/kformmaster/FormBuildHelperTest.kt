/*
 * Builds a five-row form into a RecyclerView, lets the main looper run so the rows are bound, and
 * reads titles and values from the rows. It then types into two fields, taps the date and button
 * rows, and checks the shown text, the elements' string values, form validity, the button's
 * observer and the tags the change listener received. The tall screen qualifier lets all five rows
 * be laid out together.
 */
package com.seldato.kformmaster

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldato.kformmaster.helper.button
import com.seldato.kformmaster.helper.date
import com.seldato.kformmaster.helper.form
import com.seldato.kformmaster.helper.number
import com.seldato.kformmaster.helper.text
import com.seldato.kformmaster.helper.textArea
import com.seldato.kformmaster.listener.OnFormElementValueChangedListener
import com.seldato.kformmaster.model.BaseFormElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The form library needs no app: a plain Application keeps the test to it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class FormBuildHelperTest {

    @Test
    fun formRendersItsElementsAndReturnsTheTypedValues() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        activity.setContentView(recycler)
        // Element tags in the order the change listener reports them.
        val changed = mutableListOf<Int>()
        var deleteTapped = false

        // Built as the result-form screens build theirs.
        val formBuilder = form(recycler, object : OnFormElementValueChangedListener {
            override fun onValueChanged(formElement: BaseFormElement<*>) {
                changed.add(formElement.tag)
            }
        }) {
            date(0) {
                title = "Date"
                dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            }
            number(7) {
                title = "Weight"
                // Turns a comma into a dot: 2,5 becomes 2.5, with the cursor put back at position
                // 3, the end.
                valueObservers.add { v, e ->
                    if (v != null && v.contains(",")) {
                        e.value = v.replace(",", ".")
                        (e.editView as EditText).setSelection(v.length)
                    }
                }
            }
            text(8) {
                title = "Reps"
                // An empty required Reps keeps the form invalid until it is filled.
                required = true
            }
            textArea(1) {
                title = "Notes"
                value = "felt good"
                maxLines = 4
            }
            button(2) {
                value = "Delete Result"
                valueObservers.add { _, _ -> deleteTapped = true }
            }
        }
        // Running queued main-thread work lets the RecyclerView lay out and bind its rows.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, recycler.childCount)
        fun row(i: Int) = recycler.getChildAt(i)
        // Only the first four rows are checked for a title; the button row is read by its value
        // alone.
        fun title(i: Int) = row(i).findViewById<TextView>(R.id.formElementTitle).text.toString()
        fun field(i: Int) = row(i).findViewById<TextView>(R.id.formElementValue)
        assertEquals(listOf("Date", "Weight", "Reps", "Notes"), (0..3).map { title(it) })
        assertEquals("felt good", field(3).text.toString())
        assertEquals("Delete Result", field(4).text.toString())
        assertFalse(formBuilder.isValidForm)

        // Setting the text runs the element's observers, which is how the comma gets replaced.
        field(1).text = "2,5"
        field(2).text = "12"
        // Tapping the date row expands its picker, and per the asserts leaves today's date as its
        // value and a change for tag 0.
        field(0).performClick()
        field(4).performClick()

        assertEquals("2.5", field(1).text.toString())
        // The expected date is formatted with the same pattern as the element, on the day the test
        // runs.
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), "2.5", "12", "felt good"),
            formBuilder.elements.take(4).map { it.valueAsString })
        assertTrue(row(0).findViewById<ExpandableLayout>(R.id.pickerWrapper).isExpanded)
        // Valid now that Reps holds 12.
        assertTrue(formBuilder.isValidForm)
        assertTrue(deleteTapped)
        // distinct() keeps the first report of each tag, as a tag may be reported more than once;
        // Notes, tag 1, never changes.
        assertEquals(listOf(7, 8, 0, 2), changed.distinct())
    }
}
