/*
 * Keeps the food diary screen's views in step with a FoodDiaryViewModel. The constructor places
 * the layout's views into 37 slots and marks everything dirty. Views listed in sViewsWithIds are
 * found by id, and the rest are found by tag. Each observed LiveData has a local field id. When
 * one changes, onFieldChange sets that value's bit in mDirtyFlags and returns true so the change
 * is acted on. executeBindings then takes and clears the flags, re-reads and re-registers only the
 * LiveData whose mask matches, and pushes the values into text, visibility and list adapters.
 * setViewModel sets a bit that every mask includes, so a new model refreshes every view.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bhappdevelopment.lizaramos.R;

/**
 * Supplies the view slots and mViewModel handling for FragmentFoodDiaryBinding. It guards
 * mDirtyFlags with this object's monitor, so flag writes from change callbacks and the
 * read-and-clear in executeBindings never interleave.
 */
public class FragmentFoodDiaryBindingImpl extends FragmentFoodDiaryBinding  {

    /**
     * Null means this layout has no included layouts with bindings of their own, so mapBindings
     * creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 14 to 36 are the views
        // located by id; slots 0 to 13 are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the constructor casts for the same view. For
        // example, drinksCommentInput is put at 18 and bindings[18] is cast to
        // FoodDiaryTrainerCommentInput.
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(com.taldarel.ptd.R.id.fooddiary_scroll, 15);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView35, 16);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageButton2, 17);
        sViewsWithIds.put(R.id.drinksCommentInput, 18);
        sViewsWithIds.put(com.taldarel.ptd.R.id.drinksComment, 19);
        sViewsWithIds.put(R.id.drinksThumbnail, 20);
        sViewsWithIds.put(com.taldarel.ptd.R.id.drinksCommentBody, 21);
        sViewsWithIds.put(R.id.drinksCommentEdit, 22);
        sViewsWithIds.put(R.id.drinksCommentDelete, 23);
        sViewsWithIds.put(R.id.feedbackThumbnail, 24);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView40, 25);
        sViewsWithIds.put(R.id.add_menu_bg, 26);
        sViewsWithIds.put(R.id.food_diary_feedback_menu, 27);
        sViewsWithIds.put(R.id.food_diary_feedback_menu_lbl, 28);
        sViewsWithIds.put(R.id.food_diary_feedback_btn, 29);
        sViewsWithIds.put(R.id.food_diary_food_menu, 30);
        sViewsWithIds.put(R.id.food_diary_food_menu_lbl, 31);
        sViewsWithIds.put(R.id.food_diary_meal_btn, 32);
        sViewsWithIds.put(R.id.food_diary_drinks_menu, 33);
        sViewsWithIds.put(R.id.food_diary_drinks_menu_lbl, 34);
        sViewsWithIds.put(R.id.food_diary_drinks_btn, 35);
        sViewsWithIds.put(R.id.food_diary_add_btn, 36);
    }

    public FragmentFoodDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, ids 0 to 36, and 36 is the highest slot in sViewsWithIds. A
        // smaller count would leave higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and hands each slot, cast to its view type, to the
     * superclass fields.
     */
    private FragmentFoodDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the count of observed local fields, ids 0 to 16 in onFieldChange. Each cast
        // slot must match the view's position in the layout, or the cast fails at inflate time.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (taldarel.shared.ui.calendar.HCalendar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (taldarel.application.tracking.foodDiary.list.FoodDiaryTrainerCommentInput) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (taldarel.shared.ui.LoadingOverlay) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (taldarel.shared.ui.SavingOverlay) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slots 0 to 13 are the fourteen views not in sViewsWithIds. Their tags are cleared after
        // mapBindings has used them to place each view.
        this.cal.setTag(null);
        this.constraintLayout.setTag(null);
        this.drinksCard.setTag(null);
        this.drinksCommentControls.setTag(null);
        this.drinksCommentHeader.setTag(null);
        this.feedbackCard.setTag(null);
        this.feedbackComment.setTag(null);
        this.feedbackHeader.setTag(null);
        this.foodDiaryDate.setTag(null);
        this.foodDiaryDrinksTotals.setTag(null);
        this.loadingOverlay.setTag(null);
        this.mealsList.setTag(null);
        this.noEntries.setTag(null);
        this.savingOverlay.setTag(null);
        // Marks the root view so this binding can be looked up again from the view.
        setRootTag(root);
        // Forces a full first pass, so every view gets its initial value from whatever view model
        // is set before the rebind runs.
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000), which every mask in executeBindings includes, so the next pass
     * re-reads every LiveData. Assigning instead of OR-ing drops other pending bits, but nothing
     * is lost because this one bit covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags in its locked
     * step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable this binding accepts, the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false so the caller knows nothing was set. An
     * object of the wrong type for id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 13 (0x2000) is set. Every mask contains that bit, so the
     * next pass reads each LiveData from the new model and moves each observer slot onto it.
     * notifyPropertyChanged(2) tells listeners of this binding, and requestRebind schedules the
     * pass.
     */
    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * each case sets the bit of the block that registered it. Ids 0 to 12 match bits 0 to 12. Ids
     * 13 to 16 map to bits 15 to 18, because bits 13 and 14 belong to setViewModel and
     * invalidateAll. For example, totals registers at 14 and sets 0x10000. An unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDrinks((androidx.lifecycle.LiveData<taldarel.model.FoodDiaryDrink>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEntryDates((androidx.lifecycle.LiveData<java.util.List<java.util.Date>>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFeedback((androidx.lifecycle.LiveData<taldarel.model.FoodDiaryEntry>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTrainer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHasFeedback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMeals((androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryEntry>>) object, fieldId);
            case 10 :
                return onChangeViewModelHasDrinks((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelComments((androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryNotification>>) object, fieldId);
            case 12 :
                return onChangeViewModelTrainerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeField(0x8000L, fieldId);
            case 14 :
                return onChangeField(0x10000L, fieldId);
            case 15 :
                return onChangeField(0x20000L, fieldId);
            case 16 :
                return onChangeField(0x40000L, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true. Any other id leaves the flags alone and
     * returns false, so no rebind follows. The handlers below follow the same rule.
     */
    private boolean onChangeViewModelCurrentDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the savingOverlay visibility write.
     */
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both foodDiaryDrinksTotals and drinksCommentBody from the same drinks
     * value.
     */
    private boolean onChangeViewModelDrinks(androidx.lifecycle.LiveData<taldarel.model.FoodDiaryDrink> ViewModelDrinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the noEntries visibility write.
     */
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-feeds the calendar's entry dates.
     */
    private boolean onChangeViewModelEntryDates(androidx.lifecycle.LiveData<java.util.List<java.util.Date>> ViewModelEntryDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes feedbackComment from the feedback entry's description.
     */
    private boolean onChangeViewModelFeedback(androidx.lifecycle.LiveData<taldarel.model.FoodDiaryEntry> ViewModelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives drinksCommentControls visibility.
     */
    private boolean onChangeViewModelIsTrainer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsTrainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeedback(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHasFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x200 here and 0x800 in onChangeViewModelComments both fall under 0x1ea00. A change to
     * either one rebinds the whole meals list.
     */
    private boolean onChangeViewModelMeals(androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryEntry>> ViewModelMeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDrinks(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHasDrinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryNotification>> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates both drinksCommentHeader and feedbackHeader.
     */
    private boolean onChangeViewModelTrainerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /** myFitnessPal (0x8000), totals (0x10000), displayDrinksComment (0x20000), displayDrinksCommentInput (0x40000). */
    private boolean onChangeField(long flag, int fieldId) {
        // Shared by local ids 13 to 16, which pass their bit in rather than having one handler
        // each.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands while views are
        // being written sets a fresh bit and gets its own pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, or 0 for ints) are what a view receives when no model or no value
        // is present. Each write below uses the same mask as its read, so a default is written
        // only when its read block ran.
        java.lang.String viewModelCurrentDateGetValue = null;
        int viewModelSavingGetValue = 0;
        taldarel.model.FoodDiaryDrink viewModelDrinksGetValue = null;
        int viewModelDisplayEmptyGetValue = 0;
        java.util.List<java.util.Date> viewModelEntryDatesGetValue = null;
        int viewModelLoadingGetValue = 0;
        java.lang.String viewModelFeedbackGetDescription = null;
        int viewModelIsTrainerGetValue = 0;
        int viewModelHasFeedbackGetValue = 0;
        java.util.List<taldarel.model.FoodDiaryEntry> viewModelMealsGetValue = null;
        java.util.List<taldarel.model.FoodDiaryNotification> viewModelCommentsGetValue = null;
        int viewModelHasDrinksGetValue = 0;
        java.lang.String viewModelTrainerNameGetValue = null;
        taldarel.model.MyFitnessPalMeals viewModelMyFitnessPalGetValue = null;
        taldarel.model.FoodDiaryMacros viewModelTotalsGetValue = null;
        int viewModelDisplayDrinksCommentGetValue = 0;
        int viewModelDisplayDrinksCommentInputGetValue = 0;
        // mViewModel is read once, so every read in this pass comes from the same model.
        taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel viewModel = mViewModel;

        // 0x7ffff covers bits 0 to 18. If no bit is set, every view keeps its current value.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each block follows the same steps. It fetches the LiveData from the model (null when
            // no model is set), points observer slot N at it so later changes reach onFieldChange
            // case N, then reads the current value.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentDate = null;
                if (viewModel != null) {
                    // read ViewModel.currentDate
                    viewModelCurrentDate = viewModel.getCurrentDate();
                }
                // Registering null leaves slot 0 with nothing observed, so a pass with no model
                // stops updates from a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentDate);
                if (viewModelCurrentDate != null) {
                    // read ViewModel.currentDate.getValue()
                    viewModelCurrentDateGetValue = viewModelCurrentDate.getValue();
                }
            }

            // The Integer from saving goes straight to setVisibility, so it holds a View
            // visibility constant. safeUnbox turns a null into 0, which is View.VISIBLE, so an
            // unset value shows the overlay.
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaving = null;
                if (viewModel != null) {
                    // read ViewModel.saving
                    viewModelSaving = viewModel.getSaving();
                }
                updateLiveDataRegistration(1, viewModelSaving);
                // read ViewModel.saving.getValue()
                viewModelSavingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaving != null ? viewModelSaving.getValue() : null);
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<taldarel.model.FoodDiaryDrink> viewModelDrinks = null;
                if (viewModel != null) {
                    // read ViewModel.drinks
                    viewModelDrinks = viewModel.getDrinks();
                }
                updateLiveDataRegistration(2, viewModelDrinks);
                if (viewModelDrinks != null) {
                    // read ViewModel.drinks.getValue()
                    viewModelDrinksGetValue = viewModelDrinks.getValue();
                }
            }

            // Same unboxing rule: with no model or no value, noEntries gets 0 and is visible.
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
                if (viewModel != null) {
                    // read ViewModel.displayEmpty
                    viewModelDisplayEmpty = viewModel.getDisplayEmpty();
                }
                updateLiveDataRegistration(3, viewModelDisplayEmpty);
                // read ViewModel.displayEmpty.getValue()
                viewModelDisplayEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmpty != null ? viewModelDisplayEmpty.getValue() : null);
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<java.util.Date>> viewModelEntryDates = null;
                if (viewModel != null) {
                    // read ViewModel.entryDates
                    viewModelEntryDates = viewModel.getEntryDates();
                }
                updateLiveDataRegistration(4, viewModelEntryDates);
                if (viewModelEntryDates != null) {
                    // read ViewModel.entryDates.getValue()
                    viewModelEntryDatesGetValue = viewModelEntryDates.getValue();
                }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
                if (viewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);
                // read ViewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }

            // The description stays null when the LiveData, its value or the model is null.
            // setText with null then clears feedbackComment.
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData<taldarel.model.FoodDiaryEntry> viewModelFeedback = null;
                taldarel.model.FoodDiaryEntry viewModelFeedbackGetValue = null;
                if (viewModel != null) {
                    // read ViewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }
                updateLiveDataRegistration(6, viewModelFeedback);
                if (viewModelFeedback != null) {
                    // read ViewModel.feedback.getValue()
                    viewModelFeedbackGetValue = viewModelFeedback.getValue();
                }
                if (viewModelFeedbackGetValue != null) {
                    // read ViewModel.feedback.getValue().getDescription()
                    viewModelFeedbackGetDescription = viewModelFeedbackGetValue.getDescription();
                }
            }

            // isTrainer is treated as a visibility value, not a flag. With no value it unboxes to
            // 0 and the controls are visible.
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsTrainer = null;
                if (viewModel != null) {
                    // read ViewModel.isTrainer
                    viewModelIsTrainer = viewModel.isTrainer();
                }
                updateLiveDataRegistration(7, viewModelIsTrainer);
                // read ViewModel.isTrainer.getValue()
                viewModelIsTrainerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTrainer != null ? viewModelIsTrainer.getValue() : null);
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHasFeedback = null;
                if (viewModel != null) {
                    // read ViewModel.hasFeedback
                    viewModelHasFeedback = viewModel.getHasFeedback();
                }
                updateLiveDataRegistration(8, viewModelHasFeedback);
                // read ViewModel.hasFeedback.getValue()
                viewModelHasFeedbackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFeedback != null ? viewModelHasFeedback.getValue() : null);
            }

            // meals (0x200), comments (0x800), myFitnessPal (0x8000) and totals (0x10000) share one
            // mask, 0x1ea00, because all feed the same bindItems call. A change to any re-reads all.
            if ((dirtyFlags & 0x1ea00L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryEntry>> viewModelMeals = null;
                androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryNotification>> viewModelComments = null;
                androidx.lifecycle.LiveData<taldarel.model.MyFitnessPalMeals> viewModelMyFitnessPal = null;
                androidx.lifecycle.LiveData<taldarel.model.FoodDiaryMacros> viewModelTotals = null;
                if (viewModel != null) {
                    // read ViewModel.meals
                    viewModelMeals = viewModel.getMeals();
                    // read ViewModel.comments
                    viewModelComments = viewModel.getComments();
                    viewModelMyFitnessPal = viewModel.getMyFitnessPal();
                    viewModelTotals = viewModel.getTotals();
                }
                // Four slots are re-registered together, 9, 11, 13 and 14, matching the
                // onFieldChange cases that set 0x200, 0x800, 0x8000 and 0x10000.
                updateLiveDataRegistration(9, viewModelMeals);
                updateLiveDataRegistration(11, viewModelComments);
                updateLiveDataRegistration(13, viewModelMyFitnessPal);
                updateLiveDataRegistration(14, viewModelTotals);
                // Any of the four values may stay null here, and bindItems receives them as they
                // are.
                if (viewModelMyFitnessPal != null) {
                    viewModelMyFitnessPalGetValue = viewModelMyFitnessPal.getValue();
                }
                if (viewModelTotals != null) {
                    viewModelTotalsGetValue = viewModelTotals.getValue();
                }
                if (viewModelMeals != null) {
                    // read ViewModel.meals.getValue()
                    viewModelMealsGetValue = viewModelMeals.getValue();
                }
                if (viewModelComments != null) {
                    // read ViewModel.comments.getValue()
                    viewModelCommentsGetValue = viewModelComments.getValue();
                }
            }

            // Mask 0x6400 is bit 10 plus the model and invalidate bits. It feeds drinksCard
            // visibility.
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHasDrinks = null;
                if (viewModel != null) {
                    // read ViewModel.hasDrinks
                    viewModelHasDrinks = viewModel.getHasDrinks();
                }
                updateLiveDataRegistration(10, viewModelHasDrinks);
                // read ViewModel.hasDrinks.getValue()
                viewModelHasDrinksGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDrinks != null ? viewModelHasDrinks.getValue() : null);
            }

            // 0x26000 is bit 17 (displayDrinksComment) plus bits 13 and 14. For example,
            // setViewModel leaves 0x2000, and 0x2000 & 0x26000 is nonzero, so this block runs.
            if ((dirtyFlags & 0x26000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayDrinksComment = null;
                if (viewModel != null) {
                    viewModelDisplayDrinksComment = viewModel.getDisplayDrinksComment();
                }
                updateLiveDataRegistration(15, viewModelDisplayDrinksComment);
                viewModelDisplayDrinksCommentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayDrinksComment != null ? viewModelDisplayDrinksComment.getValue() : null);
            }

            // 0x46000 is bit 18 (displayDrinksCommentInput) plus bits 13 and 14. Its value goes to
            // drinksCommentInput visibility.
            if ((dirtyFlags & 0x46000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayDrinksCommentInput = null;
                if (viewModel != null) {
                    viewModelDisplayDrinksCommentInput = viewModel.getDisplayDrinksCommentInput();
                }
                updateLiveDataRegistration(16, viewModelDisplayDrinksCommentInput);
                viewModelDisplayDrinksCommentInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayDrinksCommentInput != null ? viewModelDisplayDrinksCommentInput.getValue() : null);
            }

            // 0x7000 is bit 12 (trainerName) plus bits 13 and 14. One read feeds two header views.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainerName = null;
                if (viewModel != null) {
                    // read ViewModel.trainerName
                    viewModelTrainerName = viewModel.getTrainerName();
                }
                updateLiveDataRegistration(12, viewModelTrainerName);
                if (viewModelTrainerName != null) {
                    // read ViewModel.trainerName.getValue()
                    viewModelTrainerNameGetValue = viewModelTrainerName.getValue();
                }
            }
        }

        // Writes start only after all reads are done. Each uses the mask of its read block, so a
        // view is written only when its value was re-read in this pass.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackComment, viewModelFeedbackGetDescription);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The unboxed isTrainer value is used directly as the visibility of
            // drinksCommentControls.
            this.drinksCommentControls.setVisibility(viewModelIsTrainerGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.drinksCard.setVisibility(viewModelHasDrinksGetValue);
        }
        // Both headers show the same trainerName value. A null clears both.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinksCommentHeader, viewModelTrainerNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackHeader, viewModelTrainerNameGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.feedbackCard.setVisibility(viewModelHasFeedbackGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodDiaryDate, viewModelCurrentDateGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The calendar receives the date list as read, which is null when there is no model or
            // no value.
            taldarel.shared.ui.calendar.HCalendar.bindItems(this.cal, viewModelEntryDatesGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Both views take their data from one drinks value. With no drinks value,
            // drinksCommentBody is cleared rather than left stale.
            taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksCardAdapter.bindItems(this.foodDiaryDrinksTotals, viewModelDrinksGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drinksCommentBody, viewModelDrinksGetValue != null ? viewModelDrinksGetValue.getComment() : null);
        }
        if ((dirtyFlags & 0x26000L) != 0) {
            this.drinksComment.setVisibility(viewModelDisplayDrinksCommentGetValue);
        }
        if ((dirtyFlags & 0x46000L) != 0) {
            this.drinksCommentInput.setVisibility(viewModelDisplayDrinksCommentInputGetValue);
        }
        // Visibility comes from the loading value, unboxed to 0 (visible) when unset.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.loadingOverlay.setVisibility(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.savingOverlay.setVisibility(viewModelSavingGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.noEntries.setVisibility(viewModelDisplayEmptyGetValue);
        }
        // Runs when any of meals, comments, myFitnessPal or totals changed, or on a model change
        // or full invalidate. All four values are passed together.
        if ((dirtyFlags & 0x1ea00L) != 0) {
            taldarel.application.tracking.foodDiary.list.meals.FoodDiaryMealsAdapter.bindItems(this.mealsList, viewModelMealsGetValue, viewModelMyFitnessPalGetValue, viewModelTotalsGetValue, viewModelCommentsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDate
        flag 1 (0x2L): viewModel.saving
        flag 2 (0x4L): viewModel.drinks
        flag 3 (0x8L): viewModel.displayEmpty
        flag 4 (0x10L): viewModel.entryDates
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.feedback
        flag 7 (0x80L): viewModel.isTrainer
        flag 8 (0x100L): viewModel.hasFeedback
        flag 9 (0x200L): viewModel.meals
        flag 10 (0x400L): viewModel.hasDrinks
        flag 11 (0x800L): viewModel.comments
        flag 12 (0x1000L): viewModel.trainerName
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.myFitnessPal
        flag 16 (0x10000L): viewModel.totals
        flag 17 (0x20000L): viewModel.displayDrinksComment
        flag 18 (0x40000L): viewModel.displayDrinksCommentInput
    flag mapping end*/
}
