/*
 * Shows every entry of one podcast playlist in a vertical list. newInstance packs a title and a
 * playlist remote id into the arguments bundle; onCreateView reads them back, sets up the toolbar
 * for a sub-page and looks the playlist up in the shared ContentModel singleton before handing it
 * to the adapter.
 */
package de.obvolor.radioapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.activities.ToolbarInterface;
import de.obvolor.radioapplication.adapter.CompletePodcastPlaylistAdapter;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;
import de.obvolor.radioapplication.models.content_models.ContentModel;

public class CompletePodcastListFragment extends BaseFragment
{
  /**
   * Bundle key for the playlist id; newInstance writes and onCreateView reads under this same key,
   * while the title travels under the literal "title".
   */
  private static final String REMOTE_ID = "remote_id";

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View root = inflater.inflate(R.layout.fragment_complete_podcastlist, container, false);

    // getArguments() returns null unless the fragment was built through newInstance, so both reads
    // here depend on that factory.
    mTitle = getArguments().getString("title");
    String remoteId = getArguments().getString(REMOTE_ID);
    ((ToolbarInterface) getActivity()).setTitle(mTitle);
    ((ToolbarInterface) getActivity()).hideMenuBtn();
    ((ToolbarInterface) getActivity()).hideBottomMenu();

    // The toolbar shows a back arrow, as for a sub-page; the null check covers a host activity
    // without a support action bar.
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left);
    }

    IPodcastPlaylist podcastPlaylist = ContentModel.getInstance().getPodcastPlaylist(remoteId);

    RecyclerView recyclerView = root.findViewById(R.id.complete_podcast_list);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(new CompletePodcastPlaylistAdapter(podcastPlaylist));

    return root;
  }

  public static CompletePodcastListFragment newInstance(String title, String remoteId) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString(REMOTE_ID, remoteId);

    CompletePodcastListFragment fragment = new CompletePodcastListFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
