/*
 * Binds the settings action row: a FrameLayout root and one AppCompatButton. setSettingAction
 * marks bit 0x1, setText marks 0x2, and invalidateAll sets the full-rebind bit 0x4. setViewModel
 * marks nothing, because the view model is read only when the button is tapped. executeBindings
 * copies and clears the bits under the lock. It then applies the action's colour tint, the text
 * and the click listener, each when its own bit or the full-rebind bit is set. A tap hands the
 * current action to the view model's onItemClicked if a view model is set.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The action's button with its text and colour; a tap hands the action to the view model.
 */
public class ViewholderSettingsButtonActionBindingImpl extends ViewholderSettingsButtonActionBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The button, bindings[1]. Colour, text and click listener all go to this view, not to the
     * root.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    /**
     * Built once with this binding as listener and source id 1, then reused on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderSettingsButtonActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: the root at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderSettingsButtonActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ties the listener to this binding, so button taps arrive in _internalCallbackOnClick.
        mCallback1 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x4, because 0x1 and 0x2 belong to the action and
                // the text.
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
        // Ids 11, 16 and 19 are the ones the three setters notify. Any other id returns false.
        if (11 == variableId) {
            setSettingAction((de.obvolor.domain.model.SettingsElement.ButtonAction) variable);
        }
        else if (16 == variableId) {
            setText((java.lang.String) variable);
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
     * Bit 0x1 schedules the colour step. The tap handler reads mSettingAction directly, so a new
     * action takes effect on the next tap even before a rebind.
     */
    public void setSettingAction(@Nullable de.obvolor.domain.model.SettingsElement.ButtonAction SettingAction) {
        this.mSettingAction = SettingAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 schedules the text step only.
     */
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Marks no bit because nothing is bound from the view model; it is read only when the button
     * is tapped.
     */
    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colour step needs bit 0x1 or 0x4 (mask 0x5) and a non-null action. With a null
        // action it is skipped and the button keeps the tint it last had. Example: setText alone
        // gives 0x2, and 0x2 & 0x5 = 0, so only the text changes.
        de.obvolor.domain.model.SettingsElement.ButtonAction settingAction = mSettingAction;
        java.lang.String text = mText;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0 && settingAction != null) {
            // read settingAction.colorTint
            de.obvolor.radioapplication.utils.ExtensionsKt.settingsColorStyle(this.mboundView1, settingAction.getColorTint());
        }
        // Mask 0x6 means the text bit or the full-rebind bit. A null text is passed to the adapter
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // Only a full rebind attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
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

        // With no view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Sends the action as it is at tap time, which may be null if it was never set.
            viewModel.onItemClicked(mSettingAction);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingAction
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
