/*
 * A composite view that inflates the trainer comment input layout into itself and loads the
 * selected trainer's image into its thumbnail, cropped to a circle. All three constructors route
 * to init, so the layout and image are set up however the view is created.
 */
package taldarel.application.tracking.foodDiary.list

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R

import taldarel.store.UserPreferences

class FoodDiaryTrainerCommentInput : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_food_diary_trainer_input, this)

        // selectedTrainer may be null, and then a null model is handed to Glide for the thumbnail.
        val preferences = UserPreferences()
        Glide
            .with(findViewById<ImageView>(R.id.trainerThumbnail))
            .load(preferences.selectedTrainer?.trainer_image)
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById<ImageView>(R.id.trainerThumbnail))
    }
}
