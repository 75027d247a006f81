package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentTrainerDashboardBindingImpl extends FragmentTrainerDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trainer_profile_image, 2);
        sViewsWithIds.put(R.id.trainer_name, 3);
        sViewsWithIds.put(R.id.trainer_client_select, 4);
        sViewsWithIds.put(androidx.media.R.id.icon, 5);
        sViewsWithIds.put(R.id.list_menu_icon, 6);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView22, 7);
        sViewsWithIds.put(R.id.trainer_messenger, 8);
        sViewsWithIds.put(R.id.trainer_admin_switch, 9);
        sViewsWithIds.put(R.id.about, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FragmentTrainerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTrainerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 2 is the view model variable id
        if (2 == variableId) {
            setViewModel((taldarel.application.dashboard.trainer.TrainerDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.dashboard.trainer.TrainerDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadMessageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelUnreadMessageCountGetValue = null;
        boolean viewModelUnreadMessageCountGetValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadMessageCount = null;
        taldarel.application.dashboard.trainer.TrainerDashboardViewModel viewModel = mViewModel;
        java.lang.String msgInUnReadCount = null;
        int msgInUnReadCountViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.unreadMessageCount
                    viewModelUnreadMessageCount = viewModel.getUnreadMessageCount();
                }
                updateLiveDataRegistration(0, viewModelUnreadMessageCount);


                if (viewModelUnreadMessageCount != null) {
                    // read viewModel.unreadMessageCount.getValue()
                    viewModelUnreadMessageCountGetValue = viewModelUnreadMessageCount.getValue();
                }


                // read ((viewModel.unreadMessageCount.getValue())>0)
                viewModelUnreadMessageCountGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadMessageCountGetValue))>0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUnreadMessageCountGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(viewModel.unreadMessageCount.getValue())
                msgInUnReadCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadMessageCountGetValue));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUnreadMessageCountGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (((viewModel.unreadMessageCount.getValue())>0)) ? (View.VISIBLE) : (View.GONE)
                msgInUnReadCountViewVISIBLEViewGONE = ((viewModelUnreadMessageCountGetValueInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgBadge, msgInUnReadCount);
            this.msgBadge.setVisibility(msgInUnReadCountViewVISIBLEViewGONE);
        }
    }
}
