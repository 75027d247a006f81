// Stand-in for the synthetic view accessors that Kotlin Android Extensions (a retired compiler
// plugin, not served by any registry) generated for layout fragment_food_diary_add_feedback:
// each is a View extension that finds the child with that id. Only the ids the app reads.
package kotlinx.android.synthetic.main.fragment_food_diary_add_feedback.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import taldarel.shared.ui.SavingOverlay

val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val View.savingOverlay: SavingOverlay get() = findViewById(R.id.savingOverlay)
val View.send: Button get() = findViewById(R.id.send)
val View.trainer_thumb: ImageView get() = findViewById(R.id.trainer_thumb)
val View.feedback_description: TextInputLayout get() = findViewById(R.id.feedback_description)
