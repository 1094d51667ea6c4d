/*
 * Shows a podcast playlist as at most five episode cards followed by one extra card that leads to
 * the full playlist. The constructor trims the episode list once. getItemCount and getItemViewType
 * then treat each position below the trimmed size as an episode and the position just past it as
 * the extra card. View types are layout resource ids, so onCreateViewHolder inflates the type
 * directly and onBindViewHolder casts the holder by the same id.
 */
package de.obvolor.radioapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.holders.AdditionalPodcastsHolder;
import de.obvolor.radioapplication.adapter.holders.MediaHolder;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;

import java.util.List;

public class PodcastPlaylistAdapter extends RecyclerView.Adapter {

    private final List<IMedia> mListElements;
    private final IPodcastPlaylist mPodcastPlaylist;

    public PodcastPlaylistAdapter(final IPodcastPlaylist podcastPlaylist) {

        // Caps the shown episodes at five: 7 episodes give 5, 3 give 3, and none give 0.
        int lengthList;
        if(podcastPlaylist.getPodcastEpisodes().size() > 4) {
            lengthList = 5;
        } else {
            lengthList = podcastPlaylist.getPodcastEpisodes().size();
        }

        // subList returns a view of the playlist's own episode list, not a copy.
        final List<IMedia> listElements = podcastPlaylist.getPodcastEpisodes().subList(0, lengthList);
        mPodcastPlaylist = podcastPlaylist;
        mListElements = listElements;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        if (getItemCount() == 0)
            return null;

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.view_media_horizontal_scroll: return new MediaHolder(view);
            case R.layout.view_additional_podcasts: return new AdditionalPodcastsHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case R.layout.view_media_horizontal_scroll: renderMedia((MediaHolder) holder, position); break;
            case R.layout.view_additional_podcasts: renderAdditionalPodcastsItem((AdditionalPodcastsHolder) holder); break;
        }
    }

    private void renderAdditionalPodcastsItem(final AdditionalPodcastsHolder holder) {
        holder.setPlaylist(mPodcastPlaylist);
    }

    private void renderMedia(final MediaHolder holder, final int position) {
        // Every episode is bound with the source "PodcastPlaylist", which makes MediaHolder load
        // the rectangle image.
        holder.setMedia(mListElements.get(position), "PodcastPlaylist");
    }

    @Override
    public int getItemCount() {
        // One slot more than the shown episodes for the trailing extra card, so 5 episodes give 6
        // items and an empty playlist gives 1.
        return mListElements.size() + 1;
    }

    @Override
    public int getItemViewType(final int position) {

        // The extra card sits at the index equal to the trimmed size: index 5 when five episodes
        // are shown, or index 0 for an empty playlist.
        if (position == mListElements.size()) {
            return R.layout.view_additional_podcasts;
        } else {
             return R.layout.view_media_horizontal_scroll;
        }
    }
}
