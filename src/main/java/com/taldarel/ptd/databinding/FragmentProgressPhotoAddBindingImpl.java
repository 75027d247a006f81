/*
 * Keeps the progress-photo add screen's views in step with a ProgressPhotoAddViewModel: the button
 * label follows photoBtnLabel, the image shows photo, and the image's visibility follows
 * displayPhoto. A LiveData change, a new view model or invalidateAll sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * and re-observes only the LiveData whose mask matches, and only then writes to the views.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentProgressPhotoAddBindingImpl extends FragmentProgressPhotoAddBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to fixed slots 3 to 7 of the bindings array; slots 0 to 2 (root, image,
     * button) are found by their binding tags, and the constructor casts each slot to its view
     * type, so these numbers must agree with the casts there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        // IDs here come from three different R classes, and all of them must name views in this
        // layout.
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.progress_photo_scroll, 5);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.loadingOverlay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;


    public FragmentProgressPhotoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 image, 2 button, 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProgressPhotoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, ids 0 to 2, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (taldarel.shared.ui.SavingOverlay) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags on the button, image and root are cleared once mapping has used them; setRootTag
        // then ties the root view to this binding.
        this.progressPhotoAddPhoto.setTag(null);
        this.progressPhotoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads and binds all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x10 alone is enough, since each section mask
                // (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 2 is the only variable this layout takes; any other id returns false so the caller
        // knows nothing was set.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddViewModel ViewModel) {
        // The old view model's LiveData stay observed until the next executeBindings re-registers
        // slots 0 to 2 against the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside all three section masks, so a new view model refreshes every
            // bound view.
            mDirtyFlags |= 0x8L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 displayPhoto, 1 photo,
        // 2 photoBtnLabel; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayPhoto((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoBtnLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPhoto(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayPhoto, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives only the 0x19 section, which is image visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only the 0x1a section, which is image content.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoBtnLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoBtnLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives only the 0x1c section, which is the button label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives mid-binding
        // sets a fresh bit and is caught by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDisplayPhotoGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayPhoto = null;
        java.lang.String viewModelPhotoBtnLabelGet = null;
        android.net.Uri viewModelPhotoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhotoBtnLabel = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelPhoto = null;
        java.lang.Integer viewModelDisplayPhotoGetValue = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddViewModel viewModel = mViewModel;


        // 0x1f covers all five bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a photo change alone gives 0x2, which hits 0x1a but not 0x19 or 0x1c, so
            // only the photo is re-read; a new view model (0x8) or invalidateAll (0x10) hits all
            // three masks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPhoto
                        viewModelDisplayPhoto = viewModel.getDisplayPhoto();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 follows the
                    // current view model rather than an earlier one.
                    updateLiveDataRegistration(0, viewModelDisplayPhoto);


                    // With no view model or no value, the Integer stays null and safeUnbox yields
                    // 0.
                    if (viewModelDisplayPhoto != null) {
                        // read viewModel.displayPhoto.getValue()
                        viewModelDisplayPhotoGetValue = viewModelDisplayPhoto.getValue();
                    }


                    // read ViewModel.displayPhoto.getValue()
                    viewModelDisplayPhotoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayPhotoGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
                    updateLiveDataRegistration(1, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.getValue()
                        viewModelPhotoGet = viewModelPhoto.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoBtnLabel
                        viewModelPhotoBtnLabel = viewModel.getPhotoBtnLabel();
                    }
                    updateLiveDataRegistration(2, viewModelPhotoBtnLabel);


                    if (viewModelPhotoBtnLabel != null) {
                        // read viewModel.photoBtnLabel.getValue()
                        viewModelPhotoBtnLabelGet = viewModelPhotoBtnLabel.getValue();
                    }
            }
        }

        // Views are written only after all reads are done, using the same masks as the read block.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressPhotoAddPhoto, viewModelPhotoBtnLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives a null Uri when the view model, its photo LiveData or that LiveData's value
            // is null.
            taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddFragment.loadImage(this.progressPhotoImage, viewModelPhotoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is used as a raw visibility code; the fallback 0 equals View.VISIBLE, so
            // the image shows when displayPhoto has no value.
            this.progressPhotoImage.setVisibility(viewModelDisplayPhotoGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.displayPhoto
        flag 1 (0x2L): viewModel.photo
        flag 2 (0x4L): viewModel.photoBtnLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
