/*
 * Connects the copy-token layout to a CopyFCMTokenViewModel: the text view shows getFcmToken and
 * the button forwards clicks to onItemClicked. Setters set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits at once, rewrites the
 * text when the model bit 0x1 or the full-refresh bit 0x2 is set, and attaches the listener only
 * on a full refresh. The token is read once per pass, so a token that changes inside the same
 * model appears only after setViewModel or invalidateAll runs again.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Shows the view model's push token; the button hands the click to the view model.
 */
public class ActivityCopyFcmTokenBindingImpl extends ActivityCopyFcmTokenBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCopyFcmTokenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, token text view and button, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCopyFcmTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // The first pass both sets the token text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; because executeBindings tests the text with mask
                // 0x3, it rewrites the text as well as the listener.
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
        // Any id other than 19 returns false; a value for 19 of another class throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the token; it does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the view model are not
        // noticed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while reading means a setter that runs during this pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setter racing this pass has already set a new dirty bit, so a
        // later pass corrects the text.
        de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel viewModel = mViewModel;
        // Stays null when no view model is set, and that null is what the text view then receives.
        java.lang.String viewModelFcmToken = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the token
        // is read and shown; after invalidateAll it is 0x2, which passes the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fcmToken
                    viewModelFcmToken = viewModel.getFcmToken();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFcmToken);
        }
        // Only the full-refresh bit attaches the listener; one listener object serves every model
        // because it reads mViewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model was copied to a local before this check, so a concurrent change cannot null it
        // between check and call; with no model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
