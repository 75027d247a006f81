/*
 * Base for card holders, with a typed bind for subclasses to implement.
 */
package taldarel.application.workout.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A card of the workout's card view, bound to the model of its page.
 */
abstract class WorkoutCardsBaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called on every bind with the model for the holder's current position.
     */
    abstract fun bind(model: T)
}
