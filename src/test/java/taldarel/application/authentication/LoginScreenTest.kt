package taldarel.application.authentication

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.application.authentication.access.NoAccessTrainerFragment
import taldarel.application.authentication.access.NoAccessTrainerViewModel
import taldarel.application.authentication.login.LoginFragment
import taldarel.application.authentication.login.LoginViewModel
import taldarel.model.UserType
import taldarel.shared.ui.ErrorType
import taldarel.store.JWTToken

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private lateinit var activity: AppCompatActivity
    /**
     * A provider on the same activity returns the same instance each time, so every read sees one
     * model.
     */
    private val viewModel get() = ViewModelProvider(activity)[LoginViewModel::class.java]

    @Before
    fun showLogin() {
        TestStandIn.load()
        TestStandIn.server.served.clear()
        JWTToken(App.appContext).token = null
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment and creates its views at once, so the form is found
        // right away.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, LoginFragment()).commitNow()
    }

    private fun login(email: String, password: String) {
        activity.findViewById<EditText>(R.id.username).setText(email)
        activity.findViewById<EditText>(R.id.password).setText(password)
        // Cleared again here so the wait below counts only this sign-in's request.
        TestStandIn.server.served.clear()
        activity.findViewById<Button>(R.id.login).performClick()
        // loading is already false before the click is handled, so the served request is also
        // needed to know the call was made and answered.
        idleMainUntil { viewModel.loading.value == false && TestStandIn.server.served.isNotEmpty() }
    }

    /**
     * Null when the latest dialog is not an AlertDialog, is no longer showing, or has no message
     * view.
     */
    private fun errorShown() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun signingInStoresTheTokenOfTheUserNamed() {
        // The email has capitals and a trailing space, yet user 10 must be found.
        login("Client@Example.com ", "client-pass")

        assertEquals(true, viewModel.signedIn.value)
        assertEquals(UserType.client, JWTToken(App.appContext).userType)
        assertEquals(10, JWTToken(App.appContext).userId)
        assertNull(errorShown())
    }

    @Test
    fun aWrongPasswordShowsTheLoginErrorAndStoresNoToken() {
        login("client@example.com", "nope")

        // A wrong password sets signedIn to false rather than leaving it unset.
        assertEquals(false, viewModel.signedIn.value)
        assertNull(JWTToken(App.appContext).token)
        assertEquals(ErrorType.Login.label, errorShown())
    }

    @Test
    fun anEmptyFormIsRefusedWithoutAsking() {
        // The form is left empty, and the check needs no wait because the refusal dialog appears
        // during the click.
        activity.findViewById<Button>(R.id.login).performClick()

        assertEquals(ErrorType.LoginValidation.label, errorShown())
        // The log was emptied in setup, so an empty log proves no request went out.
        assertTrue(TestStandIn.server.served.isEmpty())
    }

    @Test
    fun aResetLinkGoesOnlyToAKnownEmail() {
        // Calls the view model directly, without the form, for an address the seed lacks.
        viewModel.resetPassword("nobody@example.com")
        idleMainUntil { errorShown() != null }
        assertEquals(ErrorType.UserNotFound.label, errorShown())

        viewModel.resetPassword("trainer@example.com")
        // The earlier error dialog can still be showing, so success is read from resetSentTo, not
        // from a dialog.
        idleMainUntil { viewModel.resetSentTo.value != null }
        assertEquals("trainer@example.com", viewModel.resetSentTo.value)
    }

    @Test
    fun theTrainersNoAccessDialogLogsOut() {
        var loggedOut = false
        val dialog = NoAccessTrainerFragment()
        // The view model is given before show(), and its callback is the only sign of a logout
        // here.
        dialog.setViewModel(NoAccessTrainerViewModel { loggedOut = true })
        dialog.show(activity.supportFragmentManager, "NoAccessTrainer")
        // Runs the show transaction now so requireView() below has a view.
        activity.supportFragmentManager.executePendingTransactions()

        dialog.requireView().findViewById<Button>(R.id.logout).performClick()

        // The dismissal is committed before the fragment lookup, which must then find nothing.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(loggedOut)
        assertNull(activity.supportFragmentManager.findFragmentByTag("NoAccessTrainer"))
    }
}
