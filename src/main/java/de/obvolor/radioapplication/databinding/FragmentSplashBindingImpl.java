/*
 * Connects a SplashViewModel to the splash layout. It observes the view model's events and passes
 * the current event to retryVisibility on the button, and it routes the button's clicks to the
 * view model's fetchData. Changes are noted as bits in mDirtyFlags and applied in executeBindings,
 * which reads and clears them. The click listener is created once in the constructor and attached
 * only on a full invalidation, while the events are re-read on every kind of change.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.obvolor.radioapplication.BR;
import de.obvolor.radioapplication.R;

/**
 * The retry button follows the view model's events (shown after an error) and fetches again.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no binding expression, so it is found by id and stored at index 2.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the button and
        // 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for observing the events.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // The listener already exists at this point, which matters because the first pass attaches
        // it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and the only one that makes executeBindings
                // attach the click listener; it also lies in 0x7, so the events are read as well.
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
        // 19 is the id for this binding's viewModel variable; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the events from the new view model but leaves
            // the click listener alone, since the listener reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvents((de.obvolor.radioapplication.utils.SingleLiveEvent<de.obvolor.radioapplication.features.pages.splash.SplashViewModel.Event>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvents(de.obvolor.radioapplication.utils.SingleLiveEvent<de.obvolor.radioapplication.features.pages.splash.SplashViewModel.Event> ViewModelEvents, int fieldId) {
        // Only BR._all marks the events dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        de.obvolor.radioapplication.features.pages.splash.SplashViewModel viewModel = mViewModel;
        de.obvolor.radioapplication.features.pages.splash.SplashViewModel.Event viewModelEventsGetValue = null;
        de.obvolor.radioapplication.utils.SingleLiveEvent<de.obvolor.radioapplication.features.pages.splash.SplashViewModel.Event> viewModelEvents = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.events
                    viewModelEvents = viewModel.getEvents();
                }
                // When there is no view model this passes null, which drops the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelEvents);


                if (viewModelEvents != null) {
                    // read viewModel.events.getValue()
                    viewModelEventsGetValue = viewModelEvents.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Every dirty bit falls inside 0x7, so any change updates the button. Example: an events
        // change gives 0x1, which skips the listener block and calls retryVisibility with the
        // latest event, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.obvolor.radioapplication.utils.ExtensionsKt.retryVisibility(this.mboundView1, viewModelEventsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.obvolor.radioapplication.features.pages.splash.SplashViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local above, so a concurrent setViewModel cannot make it
        // null between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, and the only callback created here uses id 1.
            viewModel.fetchData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.events
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
