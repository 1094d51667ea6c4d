/*
 * Connects the multi-select dialog layout to its variables: the options fill the four radio
 * buttons, the selected index decides which one is checked, the title fills the top text view, and
 * six click listeners forward to the MultiSelectDialog. Each setter sets one bit of mDirtyFlags
 * under the object lock and requests a rebind. executeBindings takes and clears all bits at once
 * and updates only the view groups whose own bit, or the full-refresh bit 0x10, is set. Clicks
 * land in _internalCallbackOnClick, where the source id picks the dialog method, so the ids given
 * to the listeners in the constructor must match that switch.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The title and one radio button per option (checked at the selected index); a radio button, the
 * cancel and the accept button hand their clicks to the dialog.
 */
public class DialogMultiSelectBindingImpl extends DialogMultiSelectBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The button in slot 6; its listener has source id 5, which calls onCancelPressed.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * The button in slot 7; its listener has source id 6, which calls onAcceptedPressed.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogMultiSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root layout, title, the four radio buttons in slots 2 to 5, and the two
        // buttons in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.radio1.setTag(null);
        this.radio2.setTag(null);
        this.radio3.setTag(null);
        this.radio4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 go to the radio buttons and reach the switch's default case; ids 5 and 6 go
        // to the two buttons.
        mCallback2 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 4);
        mCallback5 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 5);
        mCallback6 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 6);
        // mDirtyFlags is already all ones from its initializer, which runs before this body;
        // invalidateAll narrows it to 0x10 for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: every mask in executeBindings includes it, so the first
                // pass fills all views and attaches all listeners.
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong class for a known id throws ClassCastException
        // at the cast.
        if (6 == variableId) {
            setMultiSelectDialog((de.obvolor.radioapplication.utils.MultiSelectDialog) variable);
        }
        else if (7 == variableId) {
            setOptions((java.util.List<java.lang.String>) variable);
        }
        else if (10 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiSelectDialog(@Nullable de.obvolor.radioapplication.utils.MultiSelectDialog MultiSelectDialog) {
        this.mMultiSelectDialog = MultiSelectDialog;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true: executeBindings updates no view from the
            // dialog, since clicks look up mMultiSelectDialog when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setOptions(@Nullable java.util.List<java.lang.String> Options) {
        this.mOptions = Options;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the four radio labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute which radio button is checked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 makes the next pass rewrite the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a change made inside the options list is shown
        // only after setOptions or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> options = mOptions;
        // safeUnbox turns a null index into 0, so with no selection set the first radio button is
        // checked.
        int selectedIndexUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mSelectedIndex);
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radio1, getFromList(options, 0));
            // Example: with options ["A", "B"], radio1 shows A and radio2 shows B, while
            // getFromList yields null for indexes 2 and 3, leaving radio3 and radio4 without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radio2, getFromList(options, 1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radio3, getFromList(options, 2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radio4, getFromList(options, 3));
        }
        // Mask 0x14: runs when the index changed or on a full refresh. Example: index 2 checks
        // radio3 only; an index below 0 or above 3 leaves all four unchecked.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio1, selectedIndexUnbox == 0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio2, selectedIndexUnbox == 1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio3, selectedIndexUnbox == 2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio4, selectedIndexUnbox == 3);
        }
        // Mask 0x18: runs when the title changed or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Listeners are attached only on a full refresh; they never need replacing because each
        // reads mMultiSelectDialog at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.radio1.setOnClickListener(mCallback1);
            this.radio2.setOnClickListener(mCallback2);
            this.radio3.setOnClickListener(mCallback3);
            this.radio4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // multiSelectDialog
        de.obvolor.radioapplication.utils.MultiSelectDialog multiSelectDialog = mMultiSelectDialog;
        // multiSelectDialog != null
        boolean multiSelectDialogJavaLangObjectNull = (multiSelectDialog) != (null);
        // The dialog was copied to a local and is checked once, so a concurrent
        // setMultiSelectDialog(null) cannot cause a NullPointerException; with no dialog every
        // click is ignored.
        if (!multiSelectDialogJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            // Source id 5 belongs to the button in slot 6.
            case 5: {
                multiSelectDialog.onCancelPressed();
                break;
            }
            // Source id 6 belongs to the button in slot 7.
            case 6: {
                multiSelectDialog.onAcceptedPressed();
                break;
            }
            // Ids 1 to 4, the radio buttons, land here; the clicked view is passed on, and it is
            // the only thing that tells the four apart in this method.
            default: {
                multiSelectDialog.onSplitTypeChanged(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiSelectDialog
        flag 1 (0x2L): options
        flag 2 (0x4L): selectedIndex
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
