/*
 * Binds a meal-summary screen to a CalorieCounterEntryFormViewModel by observing eight of its
 * LiveData values and pushing them into text, visibility, image and list views. When the view
 * model is set, or when any observed LiveData emits, a bit is set in mDirtyFlags under the object
 * lock and a rebind is requested. executeBindings later takes and clears those bits. It re-reads
 * only the values whose own bit, the view-model bit or the invalidate-all bit is set, and writes
 * only the matching views. Bits 0 to 7 pair with the observer slots 0 to 7 used by onFieldChange
 * and updateLiveDataRegistration, so the three must stay in step.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.BR;
import com.taldarel.ptd.R;

public class FragmentCalorieCounterMealSummaryBindingImpl extends FragmentCalorieCounterMealSummaryBinding  {

    /**
     * Null because no included layouts are bound through this binding, so mapBindings has nothing
     * extra to fill from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Ids fill slots 9 to 28, while slots
        // 0 to 8 are found through their binding tags and are the views this class later writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout8, 9);
        sViewsWithIds.put(R.id.done, 10);
        sViewsWithIds.put(R.id.edit_menu, 11);
        sViewsWithIds.put(R.id.scrollView3, 12);
        sViewsWithIds.put(R.id.meal_image_edit, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.comment, 15);
        sViewsWithIds.put(R.id.commentTrainerThumb, 16);
        sViewsWithIds.put(R.id.commentHeader, 17);
        sViewsWithIds.put(R.id.commentBody, 18);
        sViewsWithIds.put(R.id.commentControls, 19);
        sViewsWithIds.put(R.id.mealCommentEdit, 20);
        sViewsWithIds.put(R.id.mealCommentDelete, 21);
        sViewsWithIds.put(R.id.divider5, 22);
        sViewsWithIds.put(R.id.add_more_items, 23);
        sViewsWithIds.put(R.id.textView43, 24);
        sViewsWithIds.put(R.id.create_dish, 25);
        sViewsWithIds.put(R.id.imageView48, 26);
        sViewsWithIds.put(R.id.bottom_controls, 27);
        sViewsWithIds.put(R.id.save, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed container from slot 3, kept only so executeBindings can set its visibility from
     * displayMealPhoto.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Unnamed container from slot 7, kept only so executeBindings can set its visibility from
     * displayCreateDish.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root and fills a 29-element array, one slot per view (indices 0 to 28),
     * before the private constructor picks the views out by index.
     */
    public FragmentCalorieCounterMealSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieCounterMealSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observer slots, one per LiveData handled in
        // onFieldChange. Each cast must match the view type at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[25]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.Button) bindings[28]
            , (taldarel.shared.ui.SavingOverlay) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags that mapBindings used to place these slot 0 to 8 views in the
        // array.
        this.foodDiaryMealAddPhoto.setTag(null);
        this.foodDiaryMealImage.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mealCals.setTag(null);
        this.savingOverlay.setTag(null);
        this.textView39.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first bind, so the first
        // executeBindings reads and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 alone is enough because every read and write mask
                // in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled here, the same id notifyPropertyChanged uses in
        // setViewModel. Any other id returns false, so the caller knows it was not set.
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel only
        // after taking the flags, so a pass that sees bit 8 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every read mask, so a new model re-reads and re-registers all eight
            // LiveData. With null, each slot is registered to null and every value falls back to
            // null or 0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 << n
        // in its handler. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCalories((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayCreateDish((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayMealPhoto((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayMealPhotoBtn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel>>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCalories(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCalories, int fieldId) {
        // Only a whole-object change (BR._all, the id LiveData changes arrive with) marks the bit.
        // Returning true makes the base class schedule executeBindings; the other seven handlers
        // follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCreateDish(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayCreateDish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMealPhoto(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayMealPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMealPhotoBtn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayMealPhotoBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eight reads in this pass use the same model even if setViewModel runs
        // meanwhile.
        taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel viewModel = mViewModel;
        // Defaults that stand when the model or a LiveData is null: null for text, list and Uri,
        // and 0 for visibility.
        java.lang.String viewModelTotalCaloriesValue = null;
        int viewModelDisplayCreateDishValue = 0;
        int viewModelDisplayMealPhotoValue = 0;
        int viewModelSavingValue = 0;
        java.lang.String viewModelTitleValue = null;
        int viewModelDisplayMealPhotoBtnValue = 0;
        java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel> viewModelItemsValue = null;
        android.net.Uri viewModelPhotoValue = null;

        // 0x3ff covers bits 0 to 9, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (totalCalories), bit 8 (model replaced) and bit 9 (invalidate all),
            // and each later block uses its own bit plus the same 0x300. For example, after
            // setViewModel the flags are 0x100, and 0x100 & 0x301 = 0x100, so this block runs.
            // After only a title change, 0x10 & 0x301 = 0, so it is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel != null ? viewModel.getTotalCalories() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCalories = null;
                if (viewModel != null) {
                    viewModelTotalCalories = viewModel.getTotalCalories();
                }

                // Observes this LiveData in slot 0 and drops an observer held on a different
                // LiveData in that slot. Passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelTotalCalories);


                // The text stays null when there is no LiveData, or when it holds no value yet.
                if (viewModelTotalCalories != null) {
                    // read viewModel.getTotalCalories().getValue()
                    viewModelTotalCaloriesValue = viewModelTotalCalories.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // read viewModel != null ? viewModel.getDisplayCreateDish() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayCreateDish = null;
                if (viewModel != null) {
                    viewModelDisplayCreateDish = viewModel.getDisplayCreateDish();
                }

                updateLiveDataRegistration(1, viewModelDisplayCreateDish);


                // read viewModel.getDisplayCreateDish().getValue(), 0 when missing
                viewModelDisplayCreateDishValue = ViewDataBinding.safeUnbox(viewModelDisplayCreateDish != null ? viewModelDisplayCreateDish.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel != null ? viewModel.getDisplayMealPhoto() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayMealPhoto = null;
                if (viewModel != null) {
                    viewModelDisplayMealPhoto = viewModel.getDisplayMealPhoto();
                }

                updateLiveDataRegistration(2, viewModelDisplayMealPhoto);


                // read viewModel.getDisplayMealPhoto().getValue(), 0 when missing
                viewModelDisplayMealPhotoValue = ViewDataBinding.safeUnbox(viewModelDisplayMealPhoto != null ? viewModelDisplayMealPhoto.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read viewModel != null ? viewModel.getSaving() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaving = null;
                if (viewModel != null) {
                    viewModelSaving = viewModel.getSaving();
                }

                updateLiveDataRegistration(3, viewModelSaving);


                // read viewModel.getSaving().getValue(), 0 when missing
                viewModelSavingValue = ViewDataBinding.safeUnbox(viewModelSaving != null ? viewModelSaving.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read viewModel != null ? viewModel.getTitle() : null
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }

                updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel != null ? viewModel.getDisplayMealPhotoBtn() : null
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayMealPhotoBtn = null;
                if (viewModel != null) {
                    viewModelDisplayMealPhotoBtn = viewModel.getDisplayMealPhotoBtn();
                }

                updateLiveDataRegistration(5, viewModelDisplayMealPhotoBtn);


                // read viewModel.getDisplayMealPhotoBtn().getValue(), 0 when missing
                viewModelDisplayMealPhotoBtnValue = ViewDataBinding.safeUnbox(viewModelDisplayMealPhotoBtn != null ? viewModelDisplayMealPhotoBtn.getValue() : null);
            }
            // Items are a read-only LiveData rather than MutableLiveData, but they are observed
            // the same way, in slot 6.
            if ((dirtyFlags & 0x340L) != 0) {


                    // read viewModel != null ? viewModel.getItems() : null
                    androidx.lifecycle.LiveData<java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel>> viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }

                updateLiveDataRegistration(6, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read viewModel != null ? viewModel.getPhoto() : null
                    androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelPhoto = null;
                if (viewModel != null) {
                    viewModelPhoto = viewModel.getPhoto();
                }

                updateLiveDataRegistration(7, viewModelPhoto);


                if (viewModelPhoto != null) {
                    // read viewModel.getPhoto().getValue()
                    viewModelPhotoValue = viewModelPhoto.getValue();
                }
            }
        }
        // Write phase. Each view is touched only under the same mask its value was read with, so a
        // default local left unread in this pass never overwrites a view.
        if ((dirtyFlags & 0x320L) != 0) {

            this.foodDiaryMealAddPhoto.setVisibility(viewModelDisplayMealPhotoBtnValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Image loading is handed to a static method of another fragment class, with the view
            // and a Uri that may be null.
            taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddFragment.loadImage(this.foodDiaryMealImage, viewModelPhotoValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes the RecyclerView and the list, which may be null, to the adapter class's
            // static bindItems.
            taldarel.application.tracking.calorieCounter.meal.summary.CalorieCounterMealSummaryFoodItemAdapter.bindItems(this.itemList, viewModelItemsValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setVisibility(viewModelDisplayMealPhotoValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView7.setVisibility(viewModelDisplayCreateDishValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealCals, viewModelTotalCaloriesValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.savingOverlay.setVisibility(viewModelSavingValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCalories
        flag 1 (0x2L): viewModel.displayCreateDish
        flag 2 (0x4L): viewModel.displayMealPhoto
        flag 3 (0x8L): viewModel.saving
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.displayMealPhotoBtn
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.photo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
