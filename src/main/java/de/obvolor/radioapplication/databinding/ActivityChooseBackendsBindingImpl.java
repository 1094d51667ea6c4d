/*
 * Connects the choose-backends layout to a ChooseBackendViewModel: the constructor pulls the root
 * LinearLayout, the button and the ListView out of the inflated tree, and executeBindings later
 * attaches one click listener to the button. Setters set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears those bits in one locked step before
 * acting. A button click reaches _internalCallbackOnClick, which calls onAccepted on whatever view
 * model is set at that moment. The ListView gets no binding here and is only exposed through the
 * base class field.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The list of backends is filled by the activity; the button accepts the chosen one.
 */
public class ActivityChooseBackendsBindingImpl extends ActivityChooseBackendsBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ListView is found by its id and placed in slot 2 of the three-slot array; slots 0
        // and 1 hold the root and the button.
        sViewsWithIds.put(de.obvolor.radioapplication.R.id.listView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChooseBackendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots the bindings array must hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChooseBackendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later bind on this root view find this instance.
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; with one button it is not
        // checked there.
        mCallback1 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending viewModel bit is dropped, which changes nothing
                // because no view reads the model.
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
        // Any id other than 19 returns false so the caller learns the variable is not part of this
        // layout; a value for 19 that is not a ChooseBackendViewModel throws ClassCastException at
        // the cast.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass; executeBindings
            // reads nothing for it, because the click handler looks up mViewModel when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setter that runs during the pass leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model was copied to a local first, so a concurrent setViewModel(null) between this
        // check and the call cannot cause a NullPointerException; with no view model set the click
        // is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAccepted();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
