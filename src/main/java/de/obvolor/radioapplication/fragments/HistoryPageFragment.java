/*
 * Lists the playback history. newInstance stores a title and a remote id. onCreateView configures
 * the toolbar only when hosted by MenuActivity, then fetches a fragment-scoped HistoryViewModel
 * and builds the list once its data first arrives.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.activities.MenuActivity;
import de.obvolor.radioapplication.activities.ToolbarInterface;
import de.obvolor.radioapplication.adapter.HistoryListAdapter;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.view_models.HistoryViewModel;

import java.util.List;

public class HistoryPageFragment extends BaseFragment
{
  public static Fragment newInstance(String title, String remoteId)
  {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("de.obvolor.radioapplication.REMOTE_ID", remoteId);
    HistoryPageFragment fragment = new HistoryPageFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    final View root = inflater.inflate(R.layout.fragment_historypage, container, false);

    mTitle = getArguments().getString("title");
    // Toolbar setup is skipped under any other host activity; the title here comes from a string
    // resource, so the argument title is only kept in mTitle.
    if (getActivity() instanceof MenuActivity) {
      ((ToolbarInterface) getActivity()).setRemoteId(getArguments().getString("de.obvolor.radioapplication.REMOTE_ID"));
      ((ToolbarInterface) getActivity()).setTitle(getString(R.string.history_title));
      ((ToolbarInterface) getActivity()).hideMenuBtn();
      ((ToolbarInterface) getActivity()).hideBottomMenu();

      ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left);
      }
    }

    // ViewModelProviders.of(this) scopes the model to this fragment rather than to its activity.
    HistoryViewModel viewModel = ViewModelProviders.of(this).get(HistoryViewModel.class);

    // The anonymous observer needs an effectively final reference to the model so it can remove
    // itself.
    final HistoryViewModel finalViewModel = viewModel;
    viewModel.getData().observe(this, new Observer<List<IMedia>>()
    {
      @Override
      public void onChanged(@Nullable List<IMedia> medias)
      {
        // The observer detaches on its first delivery, so the list is built from one snapshot and
        // later changes to the data do not rebuild it.
        finalViewModel.getData().removeObservers(HistoryPageFragment.this);

        RecyclerView recyclerView = root.findViewById(R.id.history_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HistoryListAdapter(medias));
      }
    });

    // The view is returned before any data arrives, so the list stays empty until the observer
    // runs.
    return root;
  }
}
