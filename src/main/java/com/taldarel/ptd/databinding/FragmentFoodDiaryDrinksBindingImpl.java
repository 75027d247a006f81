/*
 * Binds the food-diary drinks screen to a FoodDiaryViewModel. setViewModel (or setVariable) stores
 * the model and marks it dirty. LiveData change callbacks arriving through onFieldChange set their
 * own dirty bits. executeBindings later reads the marked LiveData values and pushes them into the
 * list and the saving overlay. A single long, mDirtyFlags, guarded by synchronized(this), carries
 * the pending work between these calls, and executeBindings snapshots and clears it so each change
 * is applied once.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bhappdevelopment.lizaramos.R;
import com.google.android.material.appbar.AppBarLayout;

import taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel;
import taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksAdapter;
import taldarel.model.FoodDiaryDrink;
import taldarel.shared.ui.SavingOverlay;

public class FragmentFoodDiaryDrinksBindingImpl extends FragmentFoodDiaryDrinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that mapBindings fills, so id-only views
        // are collected alongside the bound ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.food_diary_drinks_button, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 5);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView43, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFoodDiaryDrinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6: the root in slot 0, the two bound
        // views in slots 1 and 2, and the four id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFoodDiaryDrinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds viewModel.saving and slot 1 holds
        // viewModel.drinks, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (Button) bindings[3]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[6]
            , (SavingOverlay) bindings[2]
            , (Toolbar) bindings[5]
            );
        // The bound views have their tags cleared after mapping, so no binding marker is left in
        // them.
        this.foodDiaryDrinksListView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savingOverlay.setTag(null);
        setRootTag(root);
        // Sets the invalidate flag so the first executeBindings reads both LiveData values and
        // registers their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both the 0xd and 0xe masks include, so a full invalidate
                // refreshes the overlay and the list together.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false so the
        // caller can tell it was ignored.
        if (2 == variableId) {
            setViewModel((FoodDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both the 0xd and 0xe masks, so a new view model makes the next
            // pass re-read saving and drinks and move the observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for saving, 1 for
        // drinks; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDrinks((LiveData<FoodDiaryDrink>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(MutableLiveData<Integer> ViewModelSaving, int fieldId) {
        // fieldId 0 means the observed LiveData value changed, and returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 lies only in the 0xd mask, so a saving change updates the overlay
                    // without re-reading the drinks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrinks(LiveData<FoodDiaryDrink> ViewModelDrinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 lies only in the 0xe mask, so a drinks change rebinds the list alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the bind set
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSavingGetValue = 0;
        MutableLiveData<Integer> viewModelSaving = null;
        Integer viewModelSaving1 = null;
        FoodDiaryViewModel viewModel = mViewModel;
        LiveData<FoodDiaryDrink> viewModelDrinks = null;
        FoodDiaryDrink viewModelDrinksGetValue = null;

        // 0xf covers all four flags; when none is set, nothing is read and both update steps below
        // are skipped too.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means flags 0, 2 and 3: a saving change, a new view model or a full invalidate.
            // For example, dirtyFlags 0x2 (a drinks change only) fails this test, so saving is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.saving
                    viewModelSaving = viewModel.getSaving();
                }
                // This also runs when viewModelSaving is null, so the slot 0 registration always
                // follows the current view model.
                updateLiveDataRegistration(0, viewModelSaving);


                if (viewModelSaving != null) {
                    // read viewModel.saving.getValue()
                    viewModelSaving1 = viewModelSaving.getValue();
                }


                // read safeUnbox(viewModel.saving.getValue())
                viewModelSavingGetValue = ViewDataBinding.safeUnbox(viewModelSaving1);
            }
            // 0xe means flags 1, 2 and 3: a drinks change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.drinks
                    viewModelDrinks = viewModel.getDrinks();
                }
                updateLiveDataRegistration(1, viewModelDrinks);


                if (viewModelDrinks != null) {
                    // read viewModel.drinks.getValue()
                    viewModelDrinksGetValue = viewModelDrinks.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelDrinksGetValue stays null when the view model, its drinks LiveData or that
            // LiveData's value is absent, and bindItems then receives null.
            FoodDiaryDrinksAdapter.bindItems(this.foodDiaryDrinksListView, viewModelDrinksGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Integer held by saving goes straight to setVisibility, so the view model must
            // store a view visibility value there.
            this.savingOverlay.setVisibility(viewModelSavingGetValue);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll overwrites them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel.drinks
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
