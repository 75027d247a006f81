/*
 * Keeps three views of the daily summary in step with three LiveData values of
 * CalorieCounterViewModel: the mfp container's visibility, and the text of summaryTotalCal and
 * weekAverage. Setting the view model, or any change in an observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. The bits are 0x1 averageCals, 0x2 displayMfp, 0x4 totalCals,
 * 0x8 the model itself and 0x10 a full refresh. executeBindings takes and clears these bits,
 * re-reads only the affected values, re-registers observers on them and then writes the views.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

import taldarel.application.tracking.calorieCounter.list.summary.CalorieCounterDailySummaryChartView;

public class FragmentCalorieCounterDailySummaryBindingImpl extends FragmentCalorieCounterDailySummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because those
        // views are found by their binding tags instead, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.carbs_chart, 6);
        sViewsWithIds.put(R.id.protein_chart, 7);
        sViewsWithIds.put(R.id.fat_chart, 8);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView38, 9);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView40, 10);
        sViewsWithIds.put(R.id.week_chart, 11);
        sViewsWithIds.put(R.id.total_fat, 12);
        sViewsWithIds.put(R.id.saturated_fat, 13);
        sViewsWithIds.put(R.id.cholestorol, 14);
        sViewsWithIds.put(R.id.sodium, 15);
        sViewsWithIds.put(R.id.total_carbs, 16);
        sViewsWithIds.put(R.id.dietry_fibre, 17);
        sViewsWithIds.put(R.id.sugars, 18);
        sViewsWithIds.put(R.id.protein, 19);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView47, 20);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView48, 21);
        sViewsWithIds.put(R.id.mfp_total_fat, 22);
        sViewsWithIds.put(R.id.mfp_cholestorol, 23);
        sViewsWithIds.put(R.id.mfp_sodium, 24);
        sViewsWithIds.put(R.id.mfp_total_carbs, 25);
        sViewsWithIds.put(R.id.mfp_dietry_fibre, 26);
        sViewsWithIds.put(R.id.mfp_sugars, 27);
        sViewsWithIds.put(R.id.mfp_protein, 28);
        sViewsWithIds.put(com.taldarel.ptd.R.id.divider, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalorieCounterDailySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the bindings array size, one more than the highest slot, 29, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieCounterDailySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange. Each
        // cast picks the slot that lines up with the superclass parameter order; for example, slot
        // 1 becomes summaryTotalCal and slot 2 becomes weekAverage.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (CalorieCounterDailySummaryChartView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[29]
            , (CalorieCounterDailySummaryChartView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (CalorieCounterDailySummaryChartView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has matched these views by tag, the tags are no longer needed and are
        // cleared.
        this.mboundView0.setTag(null);
        this.mfp.setTag(null);
        this.summaryTotalCal.setTag(null);
        this.weekAverage.setTag(null);
        // Links the root view to this binding, so later lookups from the view return this
        // instance.
        setRootTag(root);
        // The flags start with every bit set. invalidateAll narrows them to 0x10, which every mask
        // in executeBindings contains, so the first pass reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted, the same id that setViewModel reports; any other id
        // returns false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model makes every LiveData be fetched
            // again from it and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is averageCals, 1
        // displayMfp and 2 totalCals. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAverageCals((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayMfp((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalCals((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAverageCals(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageCals, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayMfp(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayMfp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCals(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAverageCalsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayMfp = null;
        int viewModelDisplayMfpSafeUnbox = 0;
        java.lang.String viewModelTotalCalsGetValue = null;
        java.lang.Integer viewModelDisplayMfpGetValue = null;
        taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageCals = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCals = null;

        // 0x1f is the union of all five bits. Each inner mask is one value bit plus 0x8 and 0x10;
        // for example, 0x19 = 0x10 | 0x8 | 0x1 selects averageCals.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.averageCals
                        viewModelAverageCals = viewModel.getAverageCals();
                    }
                    // Registering a null LiveData when there is no model drops the observer left
                    // on the previous value, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelAverageCals);


                    if (viewModelAverageCals != null) {
                        // read ViewModel.averageCals.getValue()
                        viewModelAverageCalsGetValue = viewModelAverageCals.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.displayMfp
                        viewModelDisplayMfp = viewModel.getDisplayMfp();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayMfp);


                    // After this read, safeUnbox turns a null Integer into 0, which is
                    // View.VISIBLE, so with no model or no value the mfp container is shown.
                    if (viewModelDisplayMfp != null) {
                        // read ViewModel.displayMfp.getValue()
                        viewModelDisplayMfpGetValue = viewModelDisplayMfp.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.displayMfp.getValue())
                    viewModelDisplayMfpSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayMfpGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.totalCals
                        viewModelTotalCals = viewModel.getTotalCals();
                    }
                    updateLiveDataRegistration(2, viewModelTotalCals);


                    if (viewModelTotalCals != null) {
                        // read ViewModel.totalCals.getValue()
                        viewModelTotalCalsGetValue = viewModelTotalCals.getValue();
                    }
            }
        }
        // Views are written only after all reads, and only for bits that were set; for example,
        // with just 0x4 dirty, only summaryTotalCal changes.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Integer is used directly as a visibility constant, so the model's value has to
            // be one of VISIBLE, INVISIBLE or GONE.
            this.mfp.setVisibility(viewModelDisplayMfpSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTotalCal, viewModelTotalCalsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekAverage, viewModelAverageCalsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.averageCals
        flag 1 (0x2L): ViewModel.displayMfp
        flag 2 (0x4L): ViewModel.totalCals
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
