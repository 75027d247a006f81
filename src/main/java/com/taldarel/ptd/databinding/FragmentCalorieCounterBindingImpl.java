/*
 * Binds a calorie-counter screen's views to a CalorieCounterViewModel through Android data
 * binding, with a 16-bit dirty mask in mDirtyFlags recording what must be redrawn. The constructor
 * maps the layout's 18 views by slot, clears their tags and calls invalidateAll, which sets bit
 * 0x8000 and requests a rebind. Each of the view model's 14 LiveData objects is registered under a
 * local field id from 0 to 13; when one changes, onFieldChange routes it to a handler that sets
 * the matching bit, and setViewModel sets bit 0x4000. executeBindings then takes and clears the
 * mask under the lock, re-reads only the LiveData groups whose bits are set, and pushes the values
 * into text, visibility and list bindings.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

/**
 * Holds one bound view of its own (slot 11) and the dirty mask; every other view field and
 * mViewModel live in the superclass, which this constructor fills.
 */
public class FragmentCalorieCounterBindingImpl extends FragmentCalorieCounterBinding {

    /**
     * No included layouts are mapped, so mapBindings gets no include table and every slot comes
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 13 to 17 of the bindings
     * array, after the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids come from two different R classes, and each must resolve to a view in the
        // inflated layout for its slot to be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(com.taldarel.ptd.R.id.fooddiary_scroll, 14);
        sViewsWithIds.put(R.id.feedbackThumbnail, 15);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView40, 16);
        sViewsWithIds.put(R.id.meal_add_btn, 17);
    }
    // views
    @NonNull
    private final taldarel.application.tracking.calorieCounter.list.CalorieCounterLoadingView mboundView11;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 18 slots: indices 0 to 12 for views tagged in the layout and 13 to 17
     * taken from sViewsWithIds.
     */
    public FragmentCalorieCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed first is the number of local field ids (0 to 13) the superclass tracks for
        // observed LiveData; the casts that follow must match the view type at each slot, and slot
        // 11 is left out and kept here as mboundView11.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (taldarel.shared.ui.calendar.HCalendar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (taldarel.shared.ui.SavingOverlay) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clears the tags the layout used to locate views, which is done only after the superclass
        // has stored the views into its fields.
        this.cal.setTag(null);
        this.constraintLayout.setTag(null);
        this.feedbackCard.setTag(null);
        this.feedbackComment.setTag(null);
        this.feedbackHeader.setTag(null);
        this.foodDiaryDate.setTag(null);
        this.mboundView11 = (taldarel.application.tracking.calorieCounter.list.CalorieCounterLoadingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mealsList.setTag(null);
        this.mfpCals.setTag(null);
        this.mfpCard.setTag(null);
        this.noEntries.setTag(null);
        this.savingOverlay.setTag(null);
        this.summary.setTag(null);
        // Links this binding to the root view, then forces the first full bind so no view keeps
        // its layout defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it; every group test in executeBindings
        // includes 0x8000 (0xc001 through 0xc400, 0xd800, 0xe000), so this one bit refreshes every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel ViewModel) {
        // Bit 0x4000 is also in every group mask, so a new view model, or null, makes the next
        // pass re-read and re-register all 14 LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // each case's cast must match the LiveData type registered under that index; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayMfp((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplaySummaryBtn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEntryDates((androidx.lifecycle.LiveData<java.util.List<java.util.Date>>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalCals((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFeedback((androidx.lifecycle.LiveData<taldarel.model.CalorieCounterEntry>) object, fieldId);
            case 9 :
                return onChangeViewModelHasFeedback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMfpCalsTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMeals((androidx.lifecycle.LiveData<java.util.List<taldarel.model.CalorieCounterEntry>>) object, fieldId);
            case 12 :
                return onChangeViewModelComments((androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryNotification>>) object, fieldId);
            case 13 :
                return onChangeViewModelTrainerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats fieldId 0 as a change of the LiveData value itself, sets its own bit
     * (here 0x1 for the mfp card) and returns true so a rebind follows; any other fieldId returns
     * false and sets nothing.
     */
    private boolean onChangeViewModelDisplayMfp(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayMfp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplaySummaryBtn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplaySummaryBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryDates(androidx.lifecycle.LiveData<java.util.List<java.util.Date>> ViewModelEntryDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCals(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the feedback comment text, taken from the entry's description.
     */
    private boolean onChangeViewModelFeedback(androidx.lifecycle.LiveData<taldarel.model.CalorieCounterEntry> ViewModelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the feedback card's visibility, separately from the feedback text.
     */
    private boolean onChangeViewModelHasFeedback(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHasFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMfpCalsTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMfpCalsTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Meals (0x800) and comments (0x1000) share group mask 0xd800, so a change to either re-reads
     * both lists for the meals adapter.
     */
    private boolean onChangeViewModelMeals(androidx.lifecycle.LiveData<java.util.List<taldarel.model.CalorieCounterEntry>> ViewModelMeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryNotification>> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the feedback header text through group mask 0xe000.
     */
    private boolean onChangeViewModelTrainerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a LiveData change arriving during this
        // pass sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at 0 or null; with a null view model, every visibility call below
        // receives 0, which is View.VISIBLE, and every text call receives null.
        int viewModelDisplayMfpGetValue = 0;
        int viewModelSavingGetValue = 0;
        int viewModelDisplaySummaryBtnGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.CalorieCounterEntry>> viewModelMeals = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMfpCalsTotal = null;
        taldarel.model.CalorieCounterEntry viewModelFeedbackGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.util.Date>> viewModelEntryDates = null;
        java.lang.String viewModelFeedbackDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHasFeedback = null;
        int viewModelLoadingGetValue = 0;
        androidx.lifecycle.LiveData<taldarel.model.CalorieCounterEntry> viewModelFeedback = null;
        java.lang.String viewModelTrainerNameGetValue = null;
        java.lang.String viewModelMfpCalsTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentDate = null;
        int viewModelHasFeedbackGetValue = 0;
        java.lang.String viewModelCurrentDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodDiaryNotification>> viewModelComments = null;
        // mViewModel is read once so every group in this pass uses the same instance.
        taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel viewModel = mViewModel;
        java.util.List<taldarel.model.FoodDiaryNotification> viewModelCommentsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayMfp = null;
        java.util.List<taldarel.model.CalorieCounterEntry> viewModelMealsGetValue = null;
        java.lang.String viewModelTotalCalsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCals = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        java.util.List<java.util.Date> viewModelEntryDatesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaving = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplaySummaryBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainerName = null;
        int viewModelDisplayEmptyGetValue = 0;

        // 0xffff covers all 16 bits, so any recorded change enters the read phase.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Example: only displayMfp changed, so the mask is 0x1; 0x1 & 0xc001 is non-zero while
            // no other group mask contains 0x1, so only mfpCard is updated in this pass.
            if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayMfp
                    viewModelDisplayMfp = viewModel.getDisplayMfp();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows what
                // the current view model exposes.
                updateLiveDataRegistration(0, viewModelDisplayMfp);


                // safeUnbox turns a null Integer into 0, so a LiveData with no value yet makes the
                // card visible.
                if (viewModelDisplayMfp != null) {
                    // read viewModel.displayMfp.getValue()
                    viewModelDisplayMfpGetValue = ViewDataBinding.safeUnbox(viewModelDisplayMfp.getValue());
                }
            }
            // Bit 0x2 feeds only the food diary date text.
            if ((dirtyFlags & 0xc002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentDate
                    viewModelCurrentDate = viewModel.getCurrentDate();
                }
                updateLiveDataRegistration(1, viewModelCurrentDate);


                if (viewModelCurrentDate != null) {
                    // read viewModel.currentDate.getValue()
                    viewModelCurrentDateGetValue = viewModelCurrentDate.getValue();
                }
            }
            // Bit 0x4 controls only the saving overlay's visibility.
            if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.saving
                    viewModelSaving = viewModel.getSaving();
                }
                updateLiveDataRegistration(2, viewModelSaving);


                if (viewModelSaving != null) {
                    // read viewModel.saving.getValue()
                    viewModelSavingGetValue = ViewDataBinding.safeUnbox(viewModelSaving.getValue());
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displaySummaryBtn
                    viewModelDisplaySummaryBtn = viewModel.getDisplaySummaryBtn();
                }
                updateLiveDataRegistration(3, viewModelDisplaySummaryBtn);


                if (viewModelDisplaySummaryBtn != null) {
                    // read viewModel.displaySummaryBtn.getValue()
                    viewModelDisplaySummaryBtnGetValue = ViewDataBinding.safeUnbox(viewModelDisplaySummaryBtn.getValue());
                }
            }
            // Bit 0x10 controls the no-entries view.
            if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayEmpty
                    viewModelDisplayEmpty = viewModel.getDisplayEmpty();
                }
                updateLiveDataRegistration(4, viewModelDisplayEmpty);


                if (viewModelDisplayEmpty != null) {
                    // read viewModel.displayEmpty.getValue()
                    viewModelDisplayEmptyGetValue = ViewDataBinding.safeUnbox(viewModelDisplayEmpty.getValue());
                }
            }
            // Bit 0x20 feeds only the calendar's item list.
            if ((dirtyFlags & 0xc020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entryDates
                    viewModelEntryDates = viewModel.getEntryDates();
                }
                updateLiveDataRegistration(5, viewModelEntryDates);


                if (viewModelEntryDates != null) {
                    // read viewModel.entryDates.getValue()
                    viewModelEntryDatesGetValue = viewModelEntryDates.getValue();
                }
            }
            // Bit 0x40 controls the loading view in slot 11.
            if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }
            // Bit 0x80 sets the summary text, which is a separate group from the summary
            // visibility under 0x8.
            if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalCals
                    viewModelTotalCals = viewModel.getTotalCals();
                }
                updateLiveDataRegistration(7, viewModelTotalCals);


                if (viewModelTotalCals != null) {
                    // read viewModel.totalCals.getValue()
                    viewModelTotalCalsGetValue = viewModelTotalCals.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }
                updateLiveDataRegistration(8, viewModelFeedback);


                // A null feedback LiveData or a null value leaves the entry null, and the
                // description is read only when an entry exists.
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.getValue()
                    viewModelFeedbackGetValue = viewModelFeedback.getValue();
                }


                // With no entry the description stays null, so the feedback comment text is set to
                // null.
                if (viewModelFeedbackGetValue != null) {
                    // read ViewModel.feedback.getValue().getDescription()
                    viewModelFeedbackDescription = viewModelFeedbackGetValue.getDescription();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasFeedback
                    viewModelHasFeedback = viewModel.getHasFeedback();
                }
                updateLiveDataRegistration(9, viewModelHasFeedback);


                if (viewModelHasFeedback != null) {
                    // read viewModel.hasFeedback.getValue()
                    viewModelHasFeedbackGetValue = ViewDataBinding.safeUnbox(viewModelHasFeedback.getValue());
                }
            }
            // Bit 0x400 feeds only the mfp calorie total text.
            if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mfpCalsTotal
                    viewModelMfpCalsTotal = viewModel.getMfpCalsTotal();
                }
                updateLiveDataRegistration(10, viewModelMfpCalsTotal);


                if (viewModelMfpCalsTotal != null) {
                    // read viewModel.mfpCalsTotal.getValue()
                    viewModelMfpCalsTotalGetValue = viewModelMfpCalsTotal.getValue();
                }
            }
            // 0xd800 is 0x8000 | 0x4000 | 0x1000 | 0x800; both lists are fetched together because
            // the meals adapter takes them in one call.
            if ((dirtyFlags & 0xd800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.meals
                    viewModelMeals = viewModel.getMeals();
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                }
                // Both ids are re-registered every time this group runs, even if only one of the
                // two lists changed.
                updateLiveDataRegistration(11, viewModelMeals);
                updateLiveDataRegistration(12, viewModelComments);


                if (viewModelMeals != null) {
                    // read viewModel.meals.getValue()
                    viewModelMealsGetValue = viewModelMeals.getValue();
                }
                if (viewModelComments != null) {
                    // read viewModel.comments.getValue()
                    viewModelCommentsGetValue = viewModelComments.getValue();
                }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, for the trainer name alone.
            if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trainerName
                    viewModelTrainerName = viewModel.getTrainerName();
                }
                updateLiveDataRegistration(13, viewModelTrainerName);


                if (viewModelTrainerName != null) {
                    // read viewModel.trainerName.getValue()
                    viewModelTrainerNameGetValue = viewModelTrainerName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc020L) != 0) {

            // The entry date list may be null here when the view model or its value is missing.
            taldarel.shared.ui.calendar.HCalendar.bindItems(this.cal, viewModelEntryDatesGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The Integer is passed straight to setVisibility, so the LiveData must hold
            // View.VISIBLE, INVISIBLE or GONE values.
            this.feedbackCard.setVisibility(viewModelHasFeedbackGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Uses the same 0xc100 mask as the read above, so the comment text changes only when
            // the feedback entry was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackComment, viewModelFeedbackDescription);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Header text follows the trainer name and is updated only under mask 0xe000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackHeader, viewModelTrainerNameGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Date text follows currentDate, possibly null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodDiaryDate, viewModelCurrentDateGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The loading view in slot 11 is reached through its own field, since the superclass
            // holds no field for it.
            this.mboundView11.setVisibility(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xd800L) != 0) {

            // The FoodDiaryMacros argument is always null here; meals and comments are passed
            // together, either possibly null.
            taldarel.application.tracking.calorieCounter.list.CalorieCounterMealsAdapter.bindItems(this.mealsList, viewModelMealsGetValue, (taldarel.model.FoodDiaryMacros) null, viewModelCommentsGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Mfp total text, set from a String LiveData without conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfpCals, viewModelMfpCalsTotalGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Mfp card visibility, 0 (visible) when the value is missing.
            this.mfpCard.setVisibility(viewModelDisplayMfpGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // No-entries visibility, driven by displayEmpty's bit 0x10.
            this.noEntries.setVisibility(viewModelDisplayEmptyGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Overlay visibility, driven by saving's bit 0x4.
            this.savingOverlay.setVisibility(viewModelSavingGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The summary view gets its text here and its visibility in the next step under a
            // different mask, so either can change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, viewModelTotalCalsGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Summary visibility comes from displaySummaryBtn, not from whether totalCals has a
            // value.
            this.summary.setVisibility(viewModelDisplaySummaryBtnGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.displayMfp
        flag 1 (0x2L): viewModel.currentDate
        flag 2 (0x4L): viewModel.saving
        flag 3 (0x8L): viewModel.displaySummaryBtn
        flag 4 (0x10L): viewModel.displayEmpty
        flag 5 (0x20L): viewModel.entryDates
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.totalCals
        flag 8 (0x100L): viewModel.feedback
        flag 9 (0x200L): viewModel.hasFeedback
        flag 10 (0x400L): viewModel.mfpCalsTotal
        flag 11 (0x800L): viewModel.meals
        flag 12 (0x1000L): viewModel.comments
        flag 13 (0x2000L): viewModel.trainerName
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
