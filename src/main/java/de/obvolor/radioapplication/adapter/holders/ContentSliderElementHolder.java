/*
 * Binds one card inside a content slider, where the element may be a media item, external content,
 * a podcast playlist or an editorial. setContent picks the square or rectangular image by the
 * slider's layout, fills headline and intro, and marks the card when its remote id matches the
 * now-playing id stored in RadioSharedPreferencesModel. A tap on the item that is already playing
 * closes the current activity. Otherwise the tap is routed by element type: it starts playback,
 * hands the link to the hosting BaseFragment, or replaces the main container with a podcast list
 * or an editorial page.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.PlayerManager;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.fragments.BaseFragment;
import de.obvolor.radioapplication.fragments.CompletePodcastListFragment;
import de.obvolor.radioapplication.fragments.EditorialPageFragment;
import de.obvolor.radioapplication.model_interfaces.IEditorial;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;
import de.obvolor.radioapplication.model_interfaces.ISliderElement;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;

import java.util.Objects;

public class ContentSliderElementHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "MediaHolder";

    private final SimpleDraweeView mMedia_image_view;
    private final TextView mTitleView;
    private final TextView mIntroView;
    private final View mItemView;
    private String layout;
    private Boolean mShowHeadline;
    private Boolean mShowIntro;

    public ContentSliderElementHolder(final View itemView) {
        super(itemView);
        mItemView = itemView;
        mMedia_image_view = mItemView.findViewById(R.id.media_image);
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);
    }

    public void setContent(final ISliderElement contentSlider, final Boolean showIntro, final Boolean showHeadline, final String layout) {
        final Context context = mIntroView.getContext();
        // The item view's context must be a FragmentActivity; the cast runs on every bind, not
        // only on click.
        final FragmentActivity fragmentActivity = (FragmentActivity) context;
        // Read once at bind time. The click listener and the now-playing marking both compare
        // against this value, not against whatever is playing when the card is tapped.
        final String remoteIdNowPlaying = RadioSharedPreferencesModel.getInstance().getRemoteId(Objects.requireNonNull(context).getApplicationContext());

        this.layout = layout;
        Log.d("view","layout set");
        Log.d("view", "x" + layout + "x");
        // Only "square" and "rectangular" set an image; any other value leaves the image view
        // unchanged. A null layout throws NullPointerException from the String switch.
        switch (this.layout) {
            case "square":
                mMedia_image_view.setImageURI(contentSlider.getImageSquare() != null ? contentSlider.getImageSquare().getUrl() : "");
                break;
            case "rectangular":
                mMedia_image_view.setImageURI(contentSlider.getImageRectangle() != null ? contentSlider.getImageRectangle().getUrl() : "");
                break;
        }
        mTitleView.setText(contentSlider.getTextHeadline());
        mIntroView.setText(contentSlider.getTextIntro());

        this.mShowHeadline = showHeadline;
        this.mShowIntro = showIntro;

        // Both flags are unboxed here, so a null for either throws NullPointerException. A false
        // flag sets one text view to GONE.
        if(!showHeadline) {
            mIntroView.setVisibility(View.GONE);
        }

        if(!showIntro) {
            mTitleView.setVisibility(View.GONE);
        }

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the card that is already playing closes this activity, with the
                // slide-down transition on Lollipop and later, instead of restarting playback.
                // getRemoteId must not return null, because equals is called on it.
                if (contentSlider.getRemoteId().equals(remoteIdNowPlaying)) {
                    fragmentActivity.finish();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fragmentActivity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                    }
                } else {
                    // The instanceof checks run in this order, so an element that implements more
                    // than one of these interfaces is handled by the first match. An element that
                    // matches none does nothing on tap.
                    if (contentSlider instanceof IMedia) {
                        // Starts playback of the tapped media through the shared PlayerManager.
                        PlayerManager.getInstance().initPlayer(context, (IMedia)contentSlider, true);
                    } else if (contentSlider instanceof IExternalContent) {
                        // The click is routed through the page fragment that shows this card.
                        final IExternalContent externalContent = (IExternalContent) contentSlider;
                        ((BaseFragment) FragmentManager.findFragment(mItemView))
                                .checkForInternalLink(externalContent.getLink(), externalContent.getRemoteId(), "");
                    } else if  (contentSlider instanceof IPodcastPlaylist) {
                        final IPodcastPlaylist podcastPlaylist = (IPodcastPlaylist) contentSlider;

                        // Opens the playlist's full episode list. The transaction below matches
                        // the one in AdditionalPodcastsHolder and tags both the fragment and the
                        // back stack entry with the playlist title.
                        final CompletePodcastListFragment fragment = CompletePodcastListFragment.newInstance(podcastPlaylist.getTextHeadline(), podcastPlaylist.getRemoteId());
                        final FragmentTransaction transaction = Objects.requireNonNull(((FragmentActivity) context)).getSupportFragmentManager().beginTransaction();

                        final String tag = podcastPlaylist.getTitle();

                        transaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left,
                                R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);
                        transaction.replace(R.id.container, fragment, tag);
                        transaction.addToBackStack(tag);
                        transaction.commit();
                    } else if (contentSlider instanceof IEditorial) {
                        final IEditorial editorial = (IEditorial) contentSlider;

                        // Editorial pages are tagged by remote id, so the back stack entry names
                        // the page that was opened.
                        final String tag = editorial.getRemoteId();
                        final EditorialPageFragment fragment = EditorialPageFragment.newInstance(editorial.getTextHeadline(), false, "", editorial.getRemoteId());
                        final FragmentTransaction transaction = Objects.requireNonNull(((FragmentActivity) context)).getSupportFragmentManager().beginTransaction();

                        transaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left,
                                R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);
                        transaction.replace(R.id.container, fragment, tag);
                        transaction.addToBackStack(tag).commit();
                    }
                }
            }
        });


        // show animation if element is in nowPlaying state

        if (contentSlider.getRemoteId().equals(remoteIdNowPlaying)) {
            // The playing card shows the animation view and darkens its image with a black DARKEN
            // filter. The else branch undoes both, so a recycled holder drops the marking of the
            // element it showed before.
            mItemView.findViewById(R.id.animation_view).setVisibility(View.VISIBLE);

            mMedia_image_view.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.DARKEN);
        } else {
            mItemView.findViewById(R.id.animation_view).setVisibility(View.GONE);
            mMedia_image_view.clearColorFilter();
        }
    }
}
