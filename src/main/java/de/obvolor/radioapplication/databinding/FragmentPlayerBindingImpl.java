/*
 * Keeps the player screen in step with a PlayerViewModel. The constructor collects the layout's
 * views, builds five click callbacks and marks everything dirty. setViewModel and the eight
 * LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags and zeroes them under the lock, re-reads and re-registers only the LiveData groups whose
 * bits are set, and pushes the values into the views. Clicks return through
 * _internalCallbackOnClick, which picks a view model handler by source id; mDirtyFlags is the
 * shared state, always touched inside synchronized(this).
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obvolor.radioapplication.R;

/**
 * Implementing the Listener interface lets each callback object built in the constructor forward
 * its source id to _internalCallbackOnClick.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag land at the given index of the bindings
        // array, here indices 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.media_route_button, 8);
        sViewsWithIds.put(R.id.chromecast_inactive, 9);
        sViewsWithIds.put(R.id.menu, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 and mboundView6 have no public field; they are held so the menu-layout and
     * history click listeners can be attached to them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mHistoryClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mMenuLayoutClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mSleepTimerTimeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mGrabberClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mSleepTimerClickCallback;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array. Indices 0 to 6 are the views whose tags are
        // cleared below, and 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching localFieldId 0 to 7 in onFieldChange. Each
        // bindings index is cast to the view type the parent constructor expects at that position.
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (de.obvolor.radioapplication.features.pages.player.PlayerView) bindings[1]
            );
        // The tags were only needed to locate views in mapBindings and are reset to null once the
        // views are captured.
        this.btnSleeptimer.setTag(null);
        this.btnSleeptimerTime.setTag(null);
        this.grabber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.playerView.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mHistoryClickCallback = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 5);
        mMenuLayoutClickCallback = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 3);
        mSleepTimerTimeClickCallback = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        mGrabberClickCallback = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 4);
        mSleepTimerClickCallback = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, because the first executeBindings attaches these
        // listeners under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 (0x200) is set, yet every mask tested in executeBindings contains
                // 0x200, so a full pass refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of updating views now, so several changes collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable went unused.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.player.PlayerViewModel ViewModel) {
        // The field is set before the flag, so the rebind requested below sees the new model. Bit
        // 8 (0x100) is part of every LiveData group mask, so a new model re-reads and re-registers
        // all eight sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells registered property callbacks that property 19 changed, before the views are
        // rebound.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot n
        // maps to dirty bit n, for example slot 3 to 0x8. An unknown slot reports no change, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPlayableItem((androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem>) object, fieldId);
            case 1 :
                return onChangeViewModelGetProgress((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSleepTimeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGetSleepCountDown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetIcyMetadata((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeViewModelGetBuffer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelGetPlaybackState((androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPlayableItem(androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> ViewModelGetPlayableItem, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetProgress(androidx.lifecycle.LiveData<java.lang.Long> ViewModelGetProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to mask 0x362, which progress shares with duration and
                    // buffer, so a progress change re-reads all three timing values.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSleepTimeActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSleepTimeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSleepCountDown(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetSleepCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIcyMetadata(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetIcyMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelGetDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like progress, this bit falls in 0x362, so duration never updates alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBuffer(androidx.lifecycle.LiveData<java.lang.Long> ViewModelGetBuffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPlaybackState(androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat> ViewModelGetPlaybackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        de.obvolor.radioapplication.features.pages.player.PlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> viewModelGetPlayableItem = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelGetProgress = null;
        android.support.v4.media.session.PlaybackStateCompat playbackStateAnimateTo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetIcyMetadata = null;
        androidx.lifecycle.LiveData<android.support.v4.media.session.PlaybackStateCompat> viewModelGetPlaybackState = null;
        java.lang.Boolean viewModelIsSleepTimeActiveGetValue = null;
        boolean viewModelIsSleepTimeActiveUnbox = false;
        boolean viewModelIsSleepTimeActiveGoneUnbox = false;
        java.lang.Long viewModelGetProgressGetValue = null;
        long viewModelGetProgressLong = 0;
        java.lang.Long viewModelGetDurationGetValue = null;
        de.jalriro.library.player.model.PlayableItem viewModelGetPlayableItemVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSleepTimeActive = null;
        long viewModelGetDurationLong = 0;
        java.lang.String icyMetadata = null;
        java.lang.Long viewModelGetBufferGetValue = null;
        long viewModelGetBufferLong = 0;
        android.support.v4.media.session.PlaybackStateCompat playbackStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetSleepCountDown = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelGetDuration = null;
        java.lang.String viewModelGetSleepCountDownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelGetBuffer = null;

        // 0x3ff covers all ten bits; the LiveData groups are examined only when some bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is playableItem (0x1), viewModel (0x100) and invalidateAll (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playableItem
                        viewModelGetPlayableItem = viewModel.getPlayableItem();
                    }
                    // Runs even when the LiveData is null, which drops any observer left in slot 0
                    // by a previous view model.
                    updateLiveDataRegistration(0, viewModelGetPlayableItem);


                    if (viewModelGetPlayableItem != null) {
                        // read viewModel.playableItem.getValue()
                        viewModelGetPlayableItemVal = viewModelGetPlayableItem.getValue();
                    }
            }
            // 0x362 is progress 0x2, duration 0x20 and buffer 0x40, plus 0x300. A change to any
            // one re-reads all three, because setPlaybackTime takes them together.
            if ((dirtyFlags & 0x362L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelGetProgress = viewModel.getProgress();
                        // read viewModel.duration
                        viewModelGetDuration = viewModel.getDuration();
                        // read viewModel.buffer
                        viewModelGetBuffer = viewModel.getBuffer();
                    }
                    updateLiveDataRegistration(1, viewModelGetProgress);
                    updateLiveDataRegistration(5, viewModelGetDuration);
                    updateLiveDataRegistration(6, viewModelGetBuffer);


                    // A missing model or unset LiveData leaves a value null, and safeUnbox below
                    // turns it into 0. For example, no model at all gives duration 0, progress 0
                    // and buffer 0.
                    if (viewModelGetProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelGetProgressGetValue = viewModelGetProgress.getValue();
                    }
                    if (viewModelGetDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelGetDurationGetValue = viewModelGetDuration.getValue();
                    }
                    if (viewModelGetBuffer != null) {
                        // read viewModel.buffer.getValue()
                        viewModelGetBufferGetValue = viewModelGetBuffer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    viewModelGetProgressLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetProgressGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.duration.getValue())
                    viewModelGetDurationLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetDurationGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buffer.getValue())
                    viewModelGetBufferLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBufferGetValue);
            }
            // The sleep-timer flag is unboxed with null becoming false, then negated. The
            // animation gets the value and the countdown text gets the opposite: when active is
            // true, setGone receives false.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSleepTimeActive
                        viewModelIsSleepTimeActive = viewModel.isSleepTimeActive();
                    }
                    updateLiveDataRegistration(2, viewModelIsSleepTimeActive);


                    if (viewModelIsSleepTimeActive != null) {
                        // read viewModel.isSleepTimeActive.getValue()
                        viewModelIsSleepTimeActiveGetValue = viewModelIsSleepTimeActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSleepTimeActive.getValue())
                    viewModelIsSleepTimeActiveUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSleepTimeActiveGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSleepTimeActive.getValue())
                    viewModelIsSleepTimeActiveGoneUnbox = !viewModelIsSleepTimeActiveUnbox;
            }
            // 0x308 is sleepCountDown (0x8) plus 0x300. Its string is passed on unconverted, so it
            // may be null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepCountDown
                        viewModelGetSleepCountDown = viewModel.getSleepCountDown();
                    }
                    updateLiveDataRegistration(3, viewModelGetSleepCountDown);


                    if (viewModelGetSleepCountDown != null) {
                        // read viewModel.sleepCountDown.getValue()
                        viewModelGetSleepCountDownGetValue = viewModelGetSleepCountDown.getValue();
                    }
            }
            // 0x310 is icyMetadata (0x10) plus 0x300.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icyMetadata
                        viewModelGetIcyMetadata = viewModel.getIcyMetadata();
                    }
                    updateLiveDataRegistration(4, viewModelGetIcyMetadata);


                    if (viewModelGetIcyMetadata != null) {
                        // read viewModel.icyMetadata.getValue()
                        icyMetadata = viewModelGetIcyMetadata.getValue();
                    }
            }
            // 0x380 is playbackState (0x80) plus 0x300.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelGetPlaybackState = viewModel.getPlaybackState();
                    }
                    updateLiveDataRegistration(7, viewModelGetPlaybackState);


                    if (viewModelGetPlaybackState != null) {
                        // read viewModel.playbackState.getValue()
                        playbackStateGetValue = viewModelGetPlaybackState.getValue();
                    }
                    // The animation target is just the current state value, and stays null when
                    // the model or its LiveData is absent.
                    playbackStateAnimateTo = playbackStateGetValue;
            }
        }
        // Among the setters shown, only invalidateAll sets 0x200, so listeners are attached on
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSleeptimer.setOnClickListener(mSleepTimerClickCallback);
            this.btnSleeptimerTime.setOnClickListener(mSleepTimerTimeClickCallback);
            this.grabber.setOnClickListener(mGrabberClickCallback);
            this.mboundView4.setOnClickListener(mMenuLayoutClickCallback);
            this.mboundView6.setOnClickListener(mHistoryClickCallback);
        }
        // These use the two values derived in the 0x304 block, so both views always change
        // together.
        if ((dirtyFlags & 0x304L) != 0) {

            de.obvolor.radioapplication.utils.ExtensionsKt.setProgress(this.btnSleeptimer, viewModelIsSleepTimeActiveUnbox);
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.btnSleeptimerTime, viewModelIsSleepTimeActiveGoneUnbox);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSleeptimerTime, viewModelGetSleepCountDownGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.playerView.setPlayableItem(viewModelGetPlayableItemVal);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.playerView.setAnimateTo(playbackStateAnimateTo);
        }
        // 0x300 has no LiveData bit: the view model itself becomes playerView's click listener
        // whenever it is replaced, and may be null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.playerView.setClickListener(viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.playerView.setTitleAndArtist(icyMetadata);
        }
        if ((dirtyFlags & 0x362L) != 0) {

            // The argument order is duration, progress, buffer, all unboxed longs from the 0x362
            // group.
            de.obvolor.radioapplication.features.pages.player.PlayerView.setPlaybackTime(this.playerView, viewModelGetDurationLong, viewModelGetProgressLong, viewModelGetBufferLong);
        }
    }

    /**
     * sourceId comes from the callbacks built in the constructor. Ids 1 and 2 both call
     * onSleepTimerClicked, 3 and 4 call onMenuClicked, and 5 calls onHistoryClicked. A null view
     * model turns the click into a no-op, and ids outside 1 to 5 fall through the switch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                de.obvolor.radioapplication.features.pages.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSleepTimerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                de.obvolor.radioapplication.features.pages.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSleepTimerClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                de.obvolor.radioapplication.features.pages.player.PlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMenuClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                de.obvolor.radioapplication.features.pages.player.PlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMenuClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                de.obvolor.radioapplication.features.pages.player.PlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHistoryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playableItem
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.isSleepTimeActive
        flag 3 (0x8L): viewModel.sleepCountDown
        flag 4 (0x10L): viewModel.icyMetadata
        flag 5 (0x20L): viewModel.duration
        flag 6 (0x40L): viewModel.buffer
        flag 7 (0x80L): viewModel.playbackState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
