/*
 * Implements the add-dish binding by mapping the inflated views into an array and keeping five
 * LiveData properties of the view model in step with the views. A long bit mask records what
 * changed: setViewModel and the LiveData change handlers set bits under the object lock, and
 * requestRebind schedules a pass. executeBindings then takes and clears the mask, re-reads only
 * the properties whose bits are set, re-registers their LiveData observers and writes the values
 * into the views. Replacing the view model sets a bit that belongs to every property's mask, so
 * all five properties are re-read.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentDishesAddDishBindingImpl extends FragmentDishesAddDishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expressions to their slots 5 to 14 in the bindings
        // array. Slots 0 to 4 are not listed because those views carry binding expressions and are
        // found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.dashboard_scroll, 7);
        sViewsWithIds.put(R.id.dish_name, 8);
        sViewsWithIds.put(R.id.add_dish_food_items, 9);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView43, 10);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView46, 11);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView48, 12);
        sViewsWithIds.put(R.id.dish_serving, 13);
        sViewsWithIds.put(R.id.add_dish_save, 14);
    }

    public FragmentDishesAddDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 15-slot array, one slot for each view,
        // with indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDishesAddDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange and updateLiveDataRegistration. Arguments follow the superclass parameter
        // order, not the array order: for example bindings[9] is the food items LinearLayout and
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (taldarel.shared.ui.SavingOverlay) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags on the five views that carry binding expressions now that mapBindings
        // has read them. setRootTag then stores this binding on the root view.
        this.dishAddPhoto.setTag(null);
        this.dishFoodItems.setTag(null);
        this.dishImage.setTag(null);
        this.frameLayout16.setTag(null);
        this.savingOverlay.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits. Bit 0x40 alone is enough because every
                // per-view mask (0x61, 0x62, 0x64, 0x68, 0x70) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true until executeBindings has taken
            // and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel) variable);
        }
        else {
            // Any id other than 2 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel ViewModel) {
        // Stores the model before marking bit 0x20, which every per-view mask includes, so the
        // next pass reads all five LiveData from the new model and moves the observers onto them.
        // notifyPropertyChanged(2) informs listeners on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 saving, 1
        // displayDishPhoto, 2 photo, 3 photoBtnLabel, 4 items. Each handler sets bit 1 << id and
        // returns true so the base class schedules a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayDishPhoto((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoBtnLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaving, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only that marks the field dirty, and any
        // other fieldId returns false with the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDishPhoto(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayDishPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoBtnLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoBtnLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoBtnLabelValue = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel>> viewModelItems = null;
        java.util.List<taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel> viewModelItemsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaving = null;
        int viewModelSavingVisibility = 0;
        java.lang.Integer viewModelSavingGetValue = null;
        android.net.Uri viewModelPhotoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayDishPhoto = null;
        java.lang.Integer viewModelDisplayDishPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhotoBtnLabel = null;
        taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel viewModel = mViewModel;
        int viewModelDisplayDishPhotoVisibility = 0;

        // 0x7f covers bits 0 to 6. Each inner block tests its own bit together with 0x20 (model
        // replaced) and 0x40 (invalidateAll). For example, a photo change sets only 0x4, so only
        // the 0x64 read block and the loadImage call run.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saving
                        viewModelSaving = viewModel.getSaving();
                    }
                    // Runs even when the LiveData is null, which drops the observer held in slot 0
                    // when the view model is cleared or has no saving LiveData.
                    updateLiveDataRegistration(0, viewModelSaving);


                    if (viewModelSaving != null) {
                        // read viewModel.saving.getValue()
                        viewModelSavingGetValue = viewModelSaving.getValue();
                    }


                    // read safeUnbox(viewModel.saving.getValue())
                    viewModelSavingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavingGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayDishPhoto
                        viewModelDisplayDishPhoto = viewModel.getDisplayDishPhoto();
                    }
                    // Same re-registration as slot 0, using slot 1 for displayDishPhoto.
                    updateLiveDataRegistration(1, viewModelDisplayDishPhoto);


                    if (viewModelDisplayDishPhoto != null) {
                        // read viewModel.displayDishPhoto.getValue()
                        viewModelDisplayDishPhotoGetValue = viewModelDisplayDishPhoto.getValue();
                    }


                    // read safeUnbox(viewModel.displayDishPhoto.getValue())
                    viewModelDisplayDishPhotoVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayDishPhotoGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(2, viewModelPhoto);


                    // A null model or LiveData leaves the Uri null, and that null is still handed
                    // to loadImage.
                    if (viewModelPhoto != null) {
                        // read viewModel.photo.getValue()
                        viewModelPhotoValue = viewModelPhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoBtnLabel
                        viewModelPhotoBtnLabel = viewModel.getPhotoBtnLabel();
                    }
                    updateLiveDataRegistration(3, viewModelPhotoBtnLabel);


                    // The label likewise stays null without a model, and setText then receives
                    // null.
                    if (viewModelPhotoBtnLabel != null) {
                        // read viewModel.photoBtnLabel.getValue()
                        viewModelPhotoBtnLabelValue = viewModelPhotoBtnLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(4, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsValue = viewModelItems.getValue();
                    }
            }
        }
        // Writes happen after all reads, each under the same mask as its read block, so a view is
        // only touched when its source property or the view model changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishAddPhoto, viewModelPhotoBtnLabelValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the item list, which may be null, to DishesAddDishFoodItemsAdapter.bindItems,
            // which fills the RecyclerView.
            taldarel.application.tracking.calorieCounter.dishes.add.DishesAddDishFoodItemsAdapter.bindItems(this.dishFoodItems, viewModelItemsValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // dishImage gets its visibility from displayDishPhoto and its content from photo.
            // These are separate bits, so a new photo leaves visibility unchanged.
            this.dishImage.setVisibility(viewModelDisplayDishPhotoVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddFragment.loadImage(this.dishImage, viewModelPhotoValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.savingOverlay.setVisibility(viewModelSavingVisibility);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * pass. Every later read and write holds the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel.displayDishPhoto
        flag 2 (0x4L): viewModel.photo
        flag 3 (0x8L): viewModel.photoBtnLabel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
