package taldarel

import android.widget.Button
import android.widget.EditText
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.main.MainActivity
import taldarel.store.JWTToken

@RunWith(RobolectricTestRunner::class)
class InitialActivityTest {
    /**
     * A new JWTToken over App.appContext on every use.
     */
    private val jwt get() = JWTToken(App.appContext)

    @Before
    fun seed() {
        TestStandIn.load()
        // With no stored token, every test starts signed out unless it sets one itself.
        jwt.token = null
    }

    @Test
    fun signingInOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.username).setText("client@example.com")
        activity.findViewById<EditText>(R.id.password).setText("client-pass")
        activity.findViewById<Button>(R.id.login).performClick()
        // Waits up to 5 s for the activity to finish; if sign-in fails, the wait times out and the
        // assertions below fail.
        idleMainUntil { activity.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stored token must name user 10, the seeded user whose email was entered.
        assertEquals(10, jwt.userId)
    }

    @Test
    fun theSignInFormReadsEmailPasswordLoginForgotWithHintsAndAHiddenPassword() {
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        // Returns the view's y offset in the window from the two-element array that
        // getLocationInWindow fills.
        val top = { id: Int -> IntArray(2).also { activity.findViewById<android.view.View>(id).getLocationInWindow(it) }[1] }
        val password = activity.findViewById<EditText>(R.id.password)

        assertEquals(listOf(R.id.username, R.id.password, R.id.login, R.id.forgotPasswordBtn),
            listOf(R.id.login, R.id.forgotPasswordBtn, R.id.password, R.id.username).sortedBy(top))
        assertTrue(password.transformationMethod is android.text.method.PasswordTransformationMethod)
        assertTrue(password.hint.isNotEmpty() && activity.findViewById<EditText>(R.id.username).hint.isNotEmpty())
    }

    @Test
    fun aStoredUnexpiredTokenGoesStraightToTheMainScreen() {
        // The token is stored before setup(), because the check runs while the activity is being
        // created.
        jwt.token = TestStandIn.server.token(TestStandIn.server.userById(10)!!)
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()

        // A valid token makes the activity finish during setup and start MainActivity.
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anExpiredTokenAsksForASignInAgain() {
        // The token below is minted after token_days is set to -1, and the test expects the
        // activity to reject it.
        TestStandIn.load { addProperty("token_days", -1) }
        jwt.token = TestStandIn.server.token(TestStandIn.server.userById(10)!!)
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()

        // The form stays open and no activity is started.
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
