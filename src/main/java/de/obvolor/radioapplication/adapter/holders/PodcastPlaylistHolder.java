/*
 * Binds one podcast playlist to a list row. The constructor looks up the title and intro views
 * once. Each setPodcastPlaylist call fills them and gives the nested media list a new horizontal
 * layout and adapter for that playlist.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.PodcastPlaylistAdapter;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;

/**
 * ViewHolder for a single {@link IPodcastPlaylist}, showing its media in a horizontal list.
 */
public class PodcastPlaylistHolder extends RecyclerView.ViewHolder {
    private final TextView mTitleView;
    private final TextView mIntroView;
    private final View mItemView;


    public PodcastPlaylistHolder(View itemView) {
        super(itemView);

        mItemView = itemView;
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);

    }

    public void setPodcastPlaylist(IPodcastPlaylist ipodcast) {
        // The item view's context is used only to build the horizontal layout manager below.
        Context context = mItemView.getContext();
        mTitleView.setText(ipodcast.getTextHeadline());
        mIntroView.setText(ipodcast.getTextIntro());

        // The nested list is looked up on every bind instead of in the constructor. Because its
        // layout manager and adapter are replaced each time, a recycled holder shows only the
        // newly bound playlist's media.
        RecyclerView podcastRecyclerView = mItemView.findViewById(R.id.media_list);
        podcastRecyclerView.setHasFixedSize(true);
        podcastRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        PodcastPlaylistAdapter podcastAdapter =
                new PodcastPlaylistAdapter(ipodcast);
        podcastRecyclerView.setAdapter(podcastAdapter);
    }
}
