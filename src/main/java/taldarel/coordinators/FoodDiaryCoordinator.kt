/*
 * Runs the food diary screens from one shared coordinator: it keeps the current activity, opens
 * the diary list and its dialogs, and builds their view models. Each show method stores the entry,
 * drink, date or meal data its dialog needs and clears the matching cached view model, so the next
 * read of that view model runs create() with those values. FoodDiaryViewModel gets references to
 * the show methods so it can open dialogs, and the add and edit view models get reloadFoodDiary to
 * refresh the list after a change. start() or update() must run before any show method or view
 * model read, because both use the lateinit activity.
 */
package taldarel.coordinators

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taldarel.ptd.R
import java.util.Date
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddCommentFragment
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddCommentViewModel
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddFeedbackFragment
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddFeedbackViewModel
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealFragment
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealViewModel
import taldarel.application.tracking.foodDiary.list.FoodDiaryFragment
import taldarel.application.tracking.foodDiary.list.FoodDiaryOnboardingFragment
import taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel
import taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksFragment
import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalFragment
import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalTotalsFragment
import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalViewModel
import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryEntry
import taldarel.model.MyFitnessPalMeals

/**
 * As an object there is one instance for the whole process, so the stored entries, dates and
 * cached view models carry over between screens and activities.
 */
object FoodDiaryCoordinator : ViewModelProvider.AndroidViewModelFactory(), Coordinator {

    private var foodDiaryVM : FoodDiaryViewModel? = null
    /**
     * Built on the first read and then reused until showFoodDiary clears foodDiaryVM.
     */
    val foodDiaryViewModel : FoodDiaryViewModel get() {
        if (foodDiaryVM == null) {
            foodDiaryVM = this.create(FoodDiaryViewModel::class.java)
        }
        return foodDiaryVM!!
    }

    private var foodDiaryAddEditVM : FoodDiaryAddMealViewModel? = null
    val foodDiaryAddMealViewModel : FoodDiaryAddMealViewModel get() {
        if (foodDiaryAddEditVM == null) {
            foodDiaryAddEditVM = this.create(FoodDiaryAddMealViewModel::class.java)
        }
        return foodDiaryAddEditVM!!
    }

    private var foodDiaryAddFeedbackVM : FoodDiaryAddFeedbackViewModel? = null
    val foodDiaryAddFeedbackViewModel: FoodDiaryAddFeedbackViewModel get() {
        if (foodDiaryAddFeedbackVM == null) {
            foodDiaryAddFeedbackVM = this.create(FoodDiaryAddFeedbackViewModel::class.java)
        }
        return foodDiaryAddFeedbackVM!!
    }

    private var foodDiaryAddCommentVM : FoodDiaryAddCommentViewModel? = null
    val foodDiaryAddCommentViewModel : FoodDiaryAddCommentViewModel get() {
        if (foodDiaryAddCommentVM == null) {
            foodDiaryAddCommentVM = this.create(FoodDiaryAddCommentViewModel::class.java)
        }
        return foodDiaryAddCommentVM!!
    }

    /**
     * Unlike the other getters, this builds a new view model on every read from whatever
     * myFitnessPal holds at that moment. Reading it before showMyFitnessPal has run throws, since
     * myFitnessPal is lateinit.
     */
    val myFitnessPalViewModel : MyFitnessPalViewModel get() {
        return this.create(MyFitnessPalViewModel::class.java)
    }

    /**
     * Replaced on each start() or update(), so later dialogs use the latest activity's fragment
     * manager and application.
     */
    private lateinit var activity: FragmentActivity
    /**
     * These fields are inputs that create() reads when it builds the add and edit view models.
     * They keep their values until a show method overwrites them.
     */
    private var foodDiaryEntry: FoodDiaryEntry? = null
    private var foodDiaryDrinksEntry: FoodDiaryDrink? = null
    private var foodDiaryFragment: FoodDiaryFragment? = null
    private var selectedFoodDiaryDate : Date? = null
    private lateinit var myFitnessPal: MyFitnessPalMeals

    override fun start(activity: FragmentActivity) {
        this.activity = activity
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    fun showFoodDiary() {
        // Reset VM so it gets recreated on next access
        foodDiaryVM = null
        // Kept so reloadFoodDiary can reach the list. replace swaps out whatever is in
        // mainContainer, and the back stack entry restores it on Back.
        foodDiaryFragment = FoodDiaryFragment.newInstance()

        activity
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, foodDiaryFragment!!)
            .addToBackStack(null)
            .commit()
    }

    internal fun showFoodDiaryOnboarding() {
        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        // show(ft, tag) adds the dialog to this transaction and commits it, so the back stack
        // entry lets a back press remove the dialog.
        ft.addToBackStack(null)

        val dialogFragment = FoodDiaryOnboardingFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryOnboarding")
    }

    internal fun showFoodDiaryDrinks() {
        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)

        val dialogFragment = FoodDiaryDrinksFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryDrinks")
    }

    internal fun showFoodDiaryAddMeal(date : Date) {
        // Clearing the entry and the cached view model before storing the date means the next read
        // of foodDiaryAddMealViewModel builds one with a null entry and this date.
        foodDiaryEntry = null

        foodDiaryAddEditVM = null
        selectedFoodDiaryDate = date

        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = FoodDiaryAddMealFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryAddMeal")
    }

    internal fun showFoodDiaryEditMeal(entry: FoodDiaryEntry) {
        // The view model is dropped before the entry is stored, so the dialog's first read builds
        // a new one holding this entry instead of the previous one.
        foodDiaryAddEditVM = null
        foodDiaryEntry = entry

        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = FoodDiaryAddMealFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryEditMeal")
    }

    internal fun showFoodDiaryAddFeedback(date : Date) {
        // Cleared so that create() builds the feedback view model in add mode, not editing the
        // last entry shown.
        foodDiaryEntry = null
        foodDiaryAddFeedbackVM = null
        selectedFoodDiaryDate = date

        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = FoodDiaryAddFeedbackFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryAddFeedback")
    }

    internal fun showFoodDiaryEditFeedback(entry : FoodDiaryEntry) {
        // The same pattern as the meal edit: the next read of foodDiaryAddFeedbackViewModel builds
        // one around this entry.
        foodDiaryAddFeedbackVM = null
        foodDiaryEntry = entry

        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = FoodDiaryAddFeedbackFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryEditFeedback")
    }

    /**
     * Either argument may be null, and both are stored as given. For example, a call with only a
     * meal also clears any drink left from an earlier call.
     */
    internal fun showFoodDiaryAddComment(meal: FoodDiaryEntry?, drink: FoodDiaryDrink?) {
        foodDiaryAddCommentVM = null
        foodDiaryEntry = meal
        foodDiaryDrinksEntry = drink

        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = FoodDiaryAddCommentFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryAddComment")
    }

    internal fun showMyFitnessPal(mfp : MyFitnessPalMeals) {
        // Must be stored before the dialog reads myFitnessPalViewModel, which passes this value to
        // the new view model.
        myFitnessPal = mfp

        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = MyFitnessPalFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryMfp")
    }

    internal fun showMyFitnessPalTotals() {
        // This dialog takes no stored input. It only reads whatever view model it asks the
        // coordinator for.
        val ft = activity
            .supportFragmentManager
            .beginTransaction()
        ft.addToBackStack(null)
        val dialogFragment = MyFitnessPalTotalsFragment.newInstance()
        dialogFragment.show(ft, "foodDiaryMfpTotals")
    }

    /**
     * Does nothing until showFoodDiary has run, because foodDiaryFragment is null until then.
     */
    internal fun reloadFoodDiary() {
        foodDiaryFragment?.reload()
    }

    /**
     * Each branch compares against the exact class, so a subclass falls through to the exception.
     * The branches read the stored fields at call time, which is why the show methods set those
     * fields before their dialog first asks for a view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // Passes method references, so the list view model can open each dialog through this
            // coordinator and the dialogs use the activity stored at that time.
            modelClass == FoodDiaryViewModel::class.java ->
                FoodDiaryViewModel(
                    activity.application,
                    ::showFoodDiaryAddMeal,
                    ::showFoodDiaryEditMeal,
                    ::showFoodDiaryAddFeedback,
                    ::showFoodDiaryEditFeedback,
                    ::showFoodDiaryAddComment,
                    ::showMyFitnessPal,
                    ::showMyFitnessPalTotals,
                    ::showFoodDiaryDrinks,
                    ::showFoodDiaryOnboarding
                ) as T
            modelClass == FoodDiaryAddMealViewModel::class.java ->
                FoodDiaryAddMealViewModel(foodDiaryEntry, selectedFoodDiaryDate, ::reloadFoodDiary) as T
            modelClass == FoodDiaryAddCommentViewModel::class.java ->
                FoodDiaryAddCommentViewModel(foodDiaryEntry, foodDiaryDrinksEntry, ::reloadFoodDiary) as T
            modelClass == FoodDiaryAddFeedbackViewModel::class.java ->
                FoodDiaryAddFeedbackViewModel(foodDiaryEntry, selectedFoodDiaryDate, ::reloadFoodDiary) as T
            // Reads the lateinit myFitnessPal directly, so this branch throws if no MyFitnessPal
            // meals have been stored yet.
            modelClass == MyFitnessPalViewModel::class.java ->
                MyFitnessPalViewModel(myFitnessPal) as T
            else -> throw IllegalArgumentException("No ViewModel registered for $modelClass")
        }
    }
}
