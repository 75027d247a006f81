/*
 * Implements the add-comment binding by observing four LiveData values from
 * FoodDiaryAddCommentViewModel: whether there are drinks, the title, whether there is a meal, and
 * the drinks data. Each LiveData callback and setViewModel only records a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and runs only the branches
 * whose masks they hit. Bits 0x1 to 0x8 stand for LiveData slots 0 to 3, 0x10 for a new view model
 * and 0x20 for a full refresh; these last two appear in every branch mask, so either one refreshes
 * all four views.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bhappdevelopment.lizaramos.R;

public class FragmentFoodDiaryAddCommentBindingImpl extends FragmentFoodDiaryAddCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to its index in the bindings array; indices 0 to 3, the root,
        // toolbar, inner LinearLayout and drinks list, are not listed, and apart from the root
        // they are the views executeBindings updates.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.food_diary_meal_thumbnail, 5);
        sViewsWithIds.put(R.id.food_diary_meal_summary, 6);
        sViewsWithIds.put(R.id.trainer_thumb, 7);
        sViewsWithIds.put(R.id.comment_description, 8);
        sViewsWithIds.put(R.id.send, 9);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView43, 10);
        sViewsWithIds.put(R.id.savingOverlay, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentFoodDiaryAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, the highest being the saving overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFoodDiaryAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (taldarel.shared.ui.SavingOverlay) bindings[11]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.foodDiaryDrinksTotals.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held privately, with no public field, because its visibility follows viewModel.hasMeal.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Setting only 0x20 makes the first executeBindings pass hit all four masks and fill every
        // view even with no view model; the visibilities then unbox to 0 (View.VISIBLE), and the
        // title and drinks value are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.foodDiary.add.FoodDiaryAddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every update mask includes, so swapping view models re-reads and
     * re-registers all four LiveData values on the next pass.
     */
    public void setViewModel(@Nullable taldarel.application.tracking.foodDiary.add.FoodDiaryAddCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the slots used by updateLiveDataRegistration in executeBindings: 0
        // hasDrinks, 1 title, 2 hasMeal, 3 drinks; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDrinks((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMeal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDrinks((androidx.lifecycle.LiveData<taldarel.model.FoodDiaryDrink>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasDrinks(androidx.lifecycle.MutableLiveData<Integer> ViewModelHasDrinks, int fieldId) {
        // Like the three handlers below, this reacts only to fieldId 0, a change of the LiveData's
        // value, by setting its own bit and returning true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMeal(androidx.lifecycle.MutableLiveData<Integer> ViewModelHasMeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrinks(androidx.lifecycle.LiveData<taldarel.model.FoodDiaryDrink> ViewModelDrinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets bits
            // for the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        taldarel.application.tracking.foodDiary.add.FoodDiaryAddCommentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelHasDrinks = null;
        int viewModelHasDrinksGetValueSafeUnbox = 0;
        java.lang.Integer viewModelHasDrinksGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelHasMeal = null;
        int viewModelHasMealGetValueSafeUnbox = 0;
        java.lang.Integer viewModelHasMealGetValue = null;
        androidx.lifecycle.LiveData<taldarel.model.FoodDiaryDrink> viewModelDrinks = null;
        taldarel.model.FoodDiaryDrink viewModelDrinksGetValue = null;

        // 0x3f is the union of all six bits, so this outer test passes for any recorded change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each inner mask joins one LiveData bit with 0x10 and 0x20; a title change leaves
            // 0x2, which hits 0x32 but not 0x31, 0x34 or 0x38, so only the title is re-read and
            // only the toolbar is updated.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasDrinks
                        viewModelHasDrinks = viewModel.getHasDrinks();
                    }
                    // Re-registering on each matching pass moves the observer to the current
                    // model's LiveData; a null model passes null and leaves the slot unobserved,
                    // and the same holds for slots 1 to 3 below.
                    updateLiveDataRegistration(0, viewModelHasDrinks);


                    if (viewModelHasDrinks != null) {
                        // read viewModel.hasDrinks.getValue()
                        viewModelHasDrinksGetValue = viewModelHasDrinks.getValue();
                    }


                    // read safeUnbox(viewModel.hasDrinks.getValue())
                    viewModelHasDrinksGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDrinksGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasMeal
                        viewModelHasMeal = viewModel.getHasMeal();
                    }
                    updateLiveDataRegistration(2, viewModelHasMeal);


                    if (viewModelHasMeal != null) {
                        // read viewModel.hasMeal.getValue()
                        viewModelHasMealGetValue = viewModelHasMeal.getValue();
                    }


                    // read safeUnbox(viewModel.hasMeal.getValue())
                    viewModelHasMealGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMealGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.drinks
                        viewModelDrinks = viewModel.getDrinks();
                    }
                    updateLiveDataRegistration(3, viewModelDrinks);


                    if (viewModelDrinks != null) {
                        // read viewModel.drinks.getValue()
                        viewModelDrinksGetValue = viewModelDrinks.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The drinks value, null when there is no model or no value yet, is handed with the
            // RecyclerView to the adapter's static bindItems, which decides how the list is
            // filled.
            taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksCardAdapter.bindItems(this.foodDiaryDrinksTotals, viewModelDrinksGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The hasDrinks Integer is used directly as a visibility constant, so the model must
            // store values such as View.VISIBLE or View.GONE; null becomes 0 and shows the list.
            this.foodDiaryDrinksTotals.setVisibility(viewModelHasDrinksGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same rule applies to hasMeal, which shows or hides the inner LinearLayout.
            this.mboundView2.setVisibility(viewModelHasMealGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null title, for example before the LiveData holds a value, is passed unchanged to
            // Toolbar.setTitle.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasDrinks
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.hasMeal
        flag 3 (0x8L): viewModel.drinks
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
