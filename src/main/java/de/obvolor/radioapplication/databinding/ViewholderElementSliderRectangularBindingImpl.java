/*
 * Binds one rectangular slider item. A media element's image, title and subtitle fill the views, a
 * Lottie indicator shows only while the player's current item matches that media, and a tap on the
 * row goes to the content view model. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits and updates only the
 * view groups whose bits are set. The player's playable-item LiveData is watched through local
 * field slot 0, so a change of the playing item re-runs the indicator check without any setter
 * call.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import de.obvolor.radioapplication.R;

/**
 * Implements the Listener interface so that the OnClickListener built in the constructor reports
 * clicks back to _internalCallbackOnClick.
 */
public class ViewholderElementSliderRectangularBindingImpl extends ViewholderElementSliderRectangularBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings resolves all five views from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener here. It is built once with source id 1 and attached to the root
     * view during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewholderElementSliderRectangularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapBindings collects; the private constructor reads indices
        // 0 to 4 from the result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderElementSliderRectangularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single LiveData slot 0 used by
        // updateLiveDataRegistration. bindings[0], the root layout, is kept in this class instead
        // of being passed up.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers left in the layout. setRootTag then links
        // this binding to the root view so that a later lookup on that view finds it.
        this.imagePlayings.setTag(null);
        this.imageRectangle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvIntro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values and the one-time setup even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x1b, 0x12, 0x10) contains it, so a full refresh updates all
                // view groups. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x4 from setViewModel, which no view
            // group clears by updating a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 19 and 8 are the same ids that the setters pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable. The casts
        // are unchecked, so a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setMedia((de.obvolor.domain.model.PageElement.Media) variable);
        }
        else if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.content.ContentViewModel) variable);
        }
        else if (8 == variableId) {
            setPlayer((de.jalriro.library.player.DmhPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(@Nullable de.obvolor.domain.model.PageElement.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 feeds both the indicator check (mask 0x1b) and the image-and-text group
            // (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.content.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so a new view model changes no view. The
            // click handler reads mViewModel when the click happens instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.library.player.DmhPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x8 re-runs only the indicator check. That check also moves the LiveData
            // observer to the new player's playable item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field. Returning true marks the binding dirty so the
                // base class schedules executeBindings.
                return onChangePlayerInfoPlayableItem((androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerInfoPlayableItem(androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> PlayerInfoPlayableItem, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts. Other ids return false
        // and cause no rebind.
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
            // The flags are copied and cleared under the lock. A setter or LiveData change that
            // arrives during this pass then sets fresh bits and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideImage = false;
        de.obvolor.domain.model.PageElement.Media media = mMedia;
        boolean textEmptyHeadline = false;
        boolean textEmptyDesc = false;
        de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;
        de.jalriro.library.player.model.PlayableItem playerInfoPlayableItemGetValue = null;
        java.lang.String playerInfoPlayableItemGetValueId = null;
        java.lang.String mediaGetUid = null;
        java.lang.String headlineGet = null;
        de.jalriro.library.player.DmhPlayer player = mPlayer;
        java.lang.String descGet = null;
        java.lang.String mediaGetImage = null;
        de.jalriro.library.player.DmhPlayer.Info playerInfo = null;
        androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> playerInfoPlayableItem = null;


        // Runs when the playable item, the media, the player or a full refresh is dirty. Every
        // step tolerates null: with no player, no info or no current item, the item id stays null.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (media != null) {
                    // read media.uid
                    mediaGetUid = media.getUid();
                }


                if (player != null) {
                    // read player.info
                    playerInfo = player.getInfo();
                }


                if (playerInfo != null) {
                    // read player.info.playableItem
                    playerInfoPlayableItem = playerInfo.getPlayableItem();
                }
            // Called even with null, so replacing the player drops the observer on the old
            // LiveData and watches the new one. Later value changes come back through
            // onFieldChange.
            updateLiveDataRegistration(0, playerInfoPlayableItem);

            if (playerInfoPlayableItem != null) {
                // read player.info.playableItem.getValue()
                playerInfoPlayableItemGetValue = playerInfoPlayableItem.getValue();
            }


                // Example: current item id "abc" and media uid "abc" give hideImage false, so the
                // indicator shows. A null id or a uid of "xyz" gives true and hides it. Testing
                // the id for null first keeps equals from being called on null.
                if (playerInfoPlayableItemGetValue != null) {
                    // read player.info.playableItem.getValue().id
                    playerInfoPlayableItemGetValueId = playerInfoPlayableItemGetValue.getId();
                }


                // read !(player.info.playableItem.getValue().id.equals(media.uid))
                hideImage = !(playerInfoPlayableItemGetValueId != null && playerInfoPlayableItemGetValueId.equals(mediaGetUid));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With null media the title and subtitle stay null. TextUtils.isEmpty treats null
                // as empty, so both text views get hidden.
                if (media != null) {
                    // read media.image
                    mediaGetImage = media.getImage();
                    // read media.title
                    headlineGet = media.getTitle();
                    // read media.subTitle
                    descGet = media.getSubTitle();
                }


                // read TextUtils.isEmpty(media.title)
                textEmptyHeadline = android.text.TextUtils.isEmpty(headlineGet);
                // read TextUtils.isEmpty(media.subTitle)
                textEmptyDesc = android.text.TextUtils.isEmpty(descGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // hideImage true hides the playing indicator, and false shows it.
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.imagePlayings, hideImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A missing image leaves mediaGetImage null. The 2x1 fallback drawable is handed to
            // setImageFromUrl together with it.
            de.obvolor.radioapplication.utils.ExtensionsKt.setImageFromUrl(this.imageRectangle, mediaGetImage, AppCompatResources.getDrawable(this.imageRectangle.getContext(), R.drawable.fallback_2x1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, headlineGet);
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvHeadline, textEmptyHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, descGet);
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvIntro, textEmptyDesc);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh. The listener, the headline's single-line mode and the
            // intro's line restriction depend on no variable, so setting them once per
            // invalidateAll is enough.
            this.mboundView0.setOnClickListener(mCallback3);
            this.tvHeadline.setSingleLine(true);
            de.obvolor.radioapplication.utils.ExtensionsKt.setLineRestriction(this.tvIntro, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // media
        de.obvolor.domain.model.PageElement.Media media = mMedia;
        // viewModel
        de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing. Otherwise media is passed as it is,
        // even when null, and sourceId is unused because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player.info.playableItem
        flag 1 (0x2L): media
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): player
        flag 4 (0x10L): null
    flag mapping end*/
}
