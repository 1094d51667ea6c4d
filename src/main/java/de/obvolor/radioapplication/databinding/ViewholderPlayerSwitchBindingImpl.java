/*
 * Binds a settings row that holds one switch. setIsActive stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings then sets the switch's checked state when that bit or the
 * full-rebind bit 0x2 is set, and attaches the click listener only on a full rebind.
 * setPlayerSwitch and setViewModel set no bits: their values are read only when the switch is
 * tapped. A tap then calls onItemClicked on the view model with the current PlayerSwitch, if a
 * view model is set.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The autoplay switch, checked while autoplay is on; a tap hands the switch to the view model.
 */
public class ViewholderPlayerSwitchBindingImpl extends ViewholderPlayerSwitchBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout, bindings[0].
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Single listener object, built once in the constructor and reused by every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderPlayerSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: the root FrameLayout at 0 and the switch at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderPlayerSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        // Clears the layout's binding marker tags on both views.
        this.switch1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Wraps this binding as the listener with source id 1. Taps therefore end in
        // _internalCallbackOnClick.
        mCallback1 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit 0x2 pending, which selects both the
                // checked-state step and the listener step.
                mDirtyFlags = 0x2L;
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
        // Ids 9, 4 and 19 match the ids the three setters notify. Any other id returns false, and
        // a value of the wrong type throws ClassCastException at its cast.
        if (9 == variableId) {
            setPlayerSwitch((de.obvolor.domain.model.SettingsElement.PlayerSwitch) variable);
        }
        else if (4 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks no dirty bit because nothing is bound from this value. It is read at tap time only, so
     * a new value takes effect on the next tap.
     */
    public void setPlayerSwitch(@Nullable de.obvolor.domain.model.SettingsElement.PlayerSwitch PlayerSwitch) {
        this.mPlayerSwitch = PlayerSwitch;
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x1 under the shared lock makes the next pass update the switch's checked state.
     */
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Like setPlayerSwitch, it sets no bit; the tap handler reads the current view model when the
     * tap happens.
     */
    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watches no observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null mIsActive into false, so a row with no value shows as unchecked.
        boolean isActive = androidx.databinding.ViewDataBinding.safeUnbox(mIsActive);
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for bit 0x1 or 0x2. Example: setIsActive(true) on a bound row gives a copy of
            // 0x1, and 0x1 & 0x3 is nonzero, so the switch is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, isActive);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind (0x2) attaches the listener, which happens once after
            // construction or after any invalidateAll.
            this.switch1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.obvolor.radioapplication.features.pages.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes mPlayerSwitch as it is at tap time, which may be null if it was never set.
            viewModel.onItemClicked(mPlayerSwitch);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isActive
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
