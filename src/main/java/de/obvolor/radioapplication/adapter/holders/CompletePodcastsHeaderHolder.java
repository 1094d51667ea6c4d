/*
 * Binds the header of the complete podcast list, whose only view is an image.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;

public class CompletePodcastsHeaderHolder extends RecyclerView.ViewHolder {

    private final SimpleDraweeView mPodcastImage;

    public CompletePodcastsHeaderHolder(final View itemView) {
        super(itemView);
        mPodcastImage = itemView.findViewById(R.id.podcast_image);
    }

    public void setHeader(final String remoteId) {

        // The given string is passed straight to setImageURI as the image location.
        mPodcastImage.setImageURI(remoteId);
    }
}
