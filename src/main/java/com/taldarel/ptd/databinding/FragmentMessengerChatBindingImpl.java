/*
 * Binds MessengerChatViewModel to the chat screen by observing its loading and uploading LiveData.
 * Each Integer value becomes the visibility of the loading overlay or the uploading overlay.
 * Changes, setViewModel and invalidateAll mark bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears the bits and updates only the overlays
 * whose masks match.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public class FragmentMessengerChatBindingImpl extends FragmentMessengerChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.chatListView, 4);
        sViewsWithIds.put(R.id.input, 5);
    }

    public FragmentMessengerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessengerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 for loading and 1 for uploading.
        super(bindingComponent, root, 2
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[5]
            , (taldarel.shared.ui.LoadingOverlay) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (taldarel.shared.ui.UploadingOverlay) bindings[2]
            );
        this.frameLayout10.setTag(null);
        this.loadingOverlay.setTag(null);
        this.uploadingOverlay.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both overlays get their visibility from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both masks 0xd and 0xe, so both overlays are recomputed.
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
        // Only variable id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((taldarel.application.messages.chat.MessengerChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable taldarel.application.messages.chat.MessengerChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-registers both LiveData and drops
            // the observers on the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings; true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUploading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUploading, int fieldId) {
        // Only field id 0 marks the bit; for example, 0x2 alone leaves mask 0xd clear, so only the
        // uploading overlay is updated.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets changes made during this pass queue another
            // one.
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUploading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        java.lang.Integer viewModelUploadingGetValue = null;
        int viewModelLoadingVisibility = 0;
        int viewModelUploadingVisibility = 0;
        taldarel.application.messages.chat.MessengerChatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model leaves the LiveData null, so registration drops the old
                    // observer and visibility falls to 0.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploading
                        viewModelUploading = viewModel.getUploading();
                    }
                    updateLiveDataRegistration(1, viewModelUploading);


                    if (viewModelUploading != null) {
                        // read viewModel.uploading.getValue()
                        viewModelUploadingGetValue = viewModelUploading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                    viewModelUploadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
            }
        }
        // Views are written only under the same masks that recomputed their values.
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingOverlay.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.uploadingOverlay.setVisibility(viewModelUploadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.uploading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
