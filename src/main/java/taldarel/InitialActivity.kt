/*
 * Sends the launch either to the main screen or to sign-in. onCreate reads the stored token's
 * expiry and starts MainActivity at once when that date is after today. Otherwise it shows
 * LoginFragment in the authentication container and observes signedIn on the activity-scoped
 * LoginViewModel, which the login fragments share and set.
 */
package taldarel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ActivityAuthenticationBinding
import org.threeten.bp.LocalDate
import taldarel.application.authentication.login.LoginFragment
import taldarel.application.authentication.login.LoginViewModel
import taldarel.application.main.MainActivity
import taldarel.store.JWTToken

/**
 * The launcher. With a stored token that has not expired it goes straight to MainActivity;
 * otherwise it shows the sign-in screen and goes on once the user has signed in.
 */
class InitialActivity : AppCompatActivity() {
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val expires = JWTToken(this).expires
        // isAfter is strict, so a token that expires today counts as expired; a missing expiry
        // also leads to sign-in.
        if (expires != null && expires.isAfter(LocalDate.now())) {
            showMain()
            return
        }
        setContentView(ActivityAuthenticationBinding.inflate(layoutInflater).root)
        // Only on a fresh start; after recreation the fragment manager restores whichever
        // authentication fragment was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.authentication_container, LoginFragment()).commit()
        }
        viewModel.signedIn.observe(this) { if (it) showMain() }
    }

    private fun showMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this activity from the back stack, so Back from MainActivity does not
        // return to sign-in.
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, InitialActivity::class.java)
        }
    }
}
