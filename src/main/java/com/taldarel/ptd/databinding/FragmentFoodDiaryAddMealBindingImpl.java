/*
 * Keeps the add-meal layout in step with a FoodDiaryAddMealViewModel. setViewModel stores the
 * model and sets dirty bit 0x40. Each of six LiveData properties is registered as a numbered local
 * field whose change handler sets one of bits 0x1 to 0x20 in mDirtyFlags. executeBindings takes
 * and clears those bits, reads the current values for each set bit, and then pushes them into the
 * text fields, image, photo button and other-type field. Every block also reacts to 0xc0, so a new
 * model (0x40) or invalidateAll (0x80) refreshes every view.
 */
package com.taldarel.ptd.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bhappdevelopment.lizaramos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealViewModel;
import taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddFragment;
import taldarel.shared.ui.SavingOverlay;

public class FragmentFoodDiaryAddMealBindingImpl extends FragmentFoodDiaryAddMealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registered ids occupy slots 6 to 15. Slots 0 to 5 hold the root and the five views that
        // receive bound values, which are located during mapping without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.dashboard_scroll, 8);
        sViewsWithIds.put(R.id.meal_date, 9);
        sViewsWithIds.put(R.id.meal_type, 10);
        sViewsWithIds.put(R.id.meal_description, 11);
        sViewsWithIds.put(R.id.food_diary_meal_delete, 12);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView43, 13);
        sViewsWithIds.put(R.id.food_diary_add_meal_save, 14);
        sViewsWithIds.put(R.id.savingOverlay, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    @NonNull
    private final TextInputEditText mboundView2;

    public FragmentFoodDiaryAddMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFoodDiaryAddMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: indices 0 to 5 are the ones passed to updateLiveDataRegistration in
        // executeBindings and dispatched in onFieldChange, so the three must stay aligned.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[6]
            , (NestedScrollView) bindings[8]
            , (Button) bindings[14]
            , (MaterialButton) bindings[5]
            , (Button) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[3]
            , (SavingOverlay) bindings[15]
            , (Toolbar) bindings[7]
            );
        // The views that receive values had their tags used to locate them during mapping;
        // clearing the tags frees them for other use.
        this.foodDiaryMealAddPhoto.setTag(null);
        this.foodDiaryMealImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mealTypeOther.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass runs every update block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every block mask (0xc1 through 0xe0), so replacing any pending
                // bits with it still refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this is true until the first
            // executeBindings.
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
            setViewModel((FoodDiaryAddMealViewModel) variable);
        }
        else {
            // Any id other than the viewModel's returns false, telling the caller this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodDiaryAddMealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every block fetch the LiveData objects from the new model and move
            // the observations over to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; a true result asks the
        // base class to schedule a rebind, and unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayMealPhoto((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMealType((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoto((MutableLiveData<Uri>) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoBtnLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayOtherMealType((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(MutableLiveData<java.lang.String> ViewModelCurrentDate, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other id is ignored. Bit 0x1 reruns
        // the date block.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMealPhoto(MutableLiveData<java.lang.Integer> ViewModelDisplayMealPhoto, int fieldId) {
        // Bit 0x2 reruns the block that sets the meal image's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMealType(LiveData<java.lang.String> ViewModelMealType, int fieldId) {
        // Bit 0x4 reruns the block that fills the meal-type text field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(MutableLiveData<Uri> ViewModelPhoto, int fieldId) {
        // Bit 0x8 reruns the block that loads the photo into the meal image.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhotoBtnLabel(MutableLiveData<java.lang.String> ViewModelPhotoBtnLabel, int fieldId) {
        // Bit 0x10 reruns the block that sets the photo button's label.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDisplayOtherMealType(MutableLiveData<java.lang.Integer> ViewModelDisplayOtherMealType, int fieldId) {
        // Bit 0x20 reruns the block that sets the other-meal-type field's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null or 0 and keep those values whenever a block is skipped or the
        // model is null.
        int viewModelDisplayMealPhotoVisibility = 0;
        FoodDiaryAddMealViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDisplayOtherMealTypeGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelDisplayMealPhoto = null;
        MutableLiveData<Uri> viewModelPhoto = null;
        MutableLiveData<java.lang.Integer> viewModelDisplayOtherMealType = null;
        MutableLiveData<java.lang.String> viewModelCurrentDate = null;
        MutableLiveData<java.lang.String> viewModelPhotoBtnLabel = null;
        LiveData<java.lang.String> viewModelMealType = null;
        java.lang.String viewModelCurrentDateGetValue = null;
        java.lang.Integer viewModelDisplayMealPhotoGetValue = null;
        java.lang.String viewModelMealTypeGetValue = null;
        int viewModelDisplayOtherMealTypeVisibility = 0;
        Uri viewModelPhotoGetValue = null;
        java.lang.String viewModelPhotoBtnLabelGetValue = null;

        // 0xff covers all eight flags; nothing is read when no bit is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the currentDate bit plus the model and invalidate bits. For example, after
            // setViewModel the flags are 0x40, and 0x40 & 0xc1 = 0x40, which is nonzero, so the
            // date is read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentDate()
                        viewModelCurrentDate = viewModel.getCurrentDate();
                    }
                    // This is called even when the LiveData is null, so a previous model's
                    // LiveData at slot 0 stops being observed.
                    updateLiveDataRegistration(0, viewModelCurrentDate);


                    // The value is read only after registration, and a missing LiveData leaves the
                    // text null.
                    if (viewModelCurrentDate != null) {
                        // read viewModel.getCurrentDate().getValue()
                        viewModelCurrentDateGetValue = viewModelCurrentDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDisplayMealPhoto()
                        viewModelDisplayMealPhoto = viewModel.getDisplayMealPhoto();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayMealPhoto);


                    // If the LiveData or its value is null, safeUnbox below yields 0, which equals
                    // View.VISIBLE, so the image is shown.
                    if (viewModelDisplayMealPhoto != null) {
                        // read viewModel.getDisplayMealPhoto().getValue()
                        viewModelDisplayMealPhotoGetValue = viewModelDisplayMealPhoto.getValue();
                    }


                    // read safeUnbox(viewModel.getDisplayMealPhoto().getValue())
                    viewModelDisplayMealPhotoVisibility = ViewDataBinding.safeUnbox(viewModelDisplayMealPhotoGetValue);
            }
            // mealType is exposed as read-only LiveData; it is still observed through slot 2 like
            // the mutable ones.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMealType()
                        viewModelMealType = viewModel.getMealType();
                    }
                    updateLiveDataRegistration(2, viewModelMealType);


                    if (viewModelMealType != null) {
                        // read viewModel.getMealType().getValue()
                        viewModelMealTypeGetValue = viewModelMealType.getValue();
                    }
            }
            // The photo Uri stays null without a model or value and is passed on as null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoto()
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(3, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.getPhoto().getValue()
                        viewModelPhotoGetValue = viewModelPhoto.getValue();
                    }
            }
            // 0xd0 is the photoBtnLabel bit 0x10 plus 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhotoBtnLabel()
                        viewModelPhotoBtnLabel = viewModel.getPhotoBtnLabel();
                    }
                    updateLiveDataRegistration(4, viewModelPhotoBtnLabel);


                    if (viewModelPhotoBtnLabel != null) {
                        // read viewModel.getPhotoBtnLabel().getValue()
                        viewModelPhotoBtnLabelGetValue = viewModelPhotoBtnLabel.getValue();
                    }
            }
            // 0xe0 is bit 0x20 plus 0xc0; a null Integer again unboxes to 0, which makes the field
            // visible.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDisplayOtherMealType()
                        viewModelDisplayOtherMealType = viewModel.getDisplayOtherMealType();
                    }
                    updateLiveDataRegistration(5, viewModelDisplayOtherMealType);


                    if (viewModelDisplayOtherMealType != null) {
                        // read viewModel.getDisplayOtherMealType().getValue()
                        viewModelDisplayOtherMealTypeGetValue = viewModelDisplayOtherMealType.getValue();
                    }


                    // read safeUnbox(viewModel.getDisplayOtherMealType().getValue())
                    viewModelDisplayOtherMealTypeVisibility = ViewDataBinding.safeUnbox(viewModelDisplayOtherMealTypeGetValue);
            }
        }
        // Values are applied to views only under the same masks that computed them, so no view
        // receives a stale default from a skipped block.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.foodDiaryMealAddPhoto, viewModelPhotoBtnLabelGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.foodDiaryMealImage.setVisibility(viewModelDisplayMealPhotoVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // ProgressPhotoAddFragment.loadImage receives the meal image and the Uri, which may be
            // null.
            ProgressPhotoAddFragment.loadImage(this.foodDiaryMealImage, viewModelPhotoGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The date text goes to the slot-1 edit field, which has no id of its own.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentDateGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The meal-type text goes to the slot-2 edit field, which has no id of its own.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMealTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The Integer from displayOtherMealType is used directly as a View visibility
            // constant.
            this.mealTypeOther.setVisibility(viewModelDisplayOtherMealTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDate
        flag 1 (0x2L): viewModel.displayMealPhoto
        flag 2 (0x4L): viewModel.mealType
        flag 3 (0x8L): viewModel.photo
        flag 4 (0x10L): viewModel.photoBtnLabel
        flag 5 (0x20L): viewModel.displayOtherMealType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
