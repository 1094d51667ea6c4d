/*
 * Binds the trailing card of a shortened podcast playlist. The card shows the playlist's wide
 * image with fixed title and intro texts, and a tap swaps the main container to the playlist's
 * complete episode list. The constructor looks up the three views once, and setPlaylist fills them
 * and installs the click listener for the given playlist.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.fragments.CompletePodcastListFragment;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;

import java.util.Objects;

public class AdditionalPodcastsHolder extends RecyclerView.ViewHolder {

    private final SimpleDraweeView mMediaImageView;
    private final TextView mTitleView;
    private final TextView mIntroView;
    private final View mItemView;

    public AdditionalPodcastsHolder(final View itemView) {
        super(itemView);

        mItemView = itemView;
        mMediaImageView = mItemView.findViewById(R.id.media_image);
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);
    }

    public void setPlaylist(final IPodcastPlaylist podcastPlaylist) {

        final Context context = mItemView.getContext();
        // Uses the rectangle image URL when the playlist has one and an empty string otherwise.
        mMediaImageView.setImageURI(podcastPlaylist.getImageRectangle() != null ? podcastPlaylist.getImageRectangle().getUrl() : "");
        // Title and intro come from string resources, not from the playlist, so they read the same
        // for every playlist.
        mTitleView.setText(context.getText(R.string.podcast_additional_podcasts_title));
        mIntroView.setText(context.getText(R.string.podcast_additional_podcasts_intro));

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final CompletePodcastListFragment fragment = CompletePodcastListFragment.newInstance(podcastPlaylist.getTextHeadline(), podcastPlaylist.getRemoteId());
                // The item view's context must be a FragmentActivity, or the cast fails when the
                // card is tapped.
                final FragmentTransaction transaction = Objects.requireNonNull(((FragmentActivity) context)).getSupportFragmentManager().beginTransaction();

                final String tag = podcastPlaylist.getTitle();

                // Called before replace so that the slide animations apply both to this replace
                // and to popping it off the back stack.
                transaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left,
                        R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);
                transaction.replace(R.id.container, fragment, tag);
                // The playlist title is used as both the fragment tag and the back stack entry
                // name, so back returns to the page that showed this card.
                transaction.addToBackStack(tag);
                transaction.commit();
            }
        });
    }
}
