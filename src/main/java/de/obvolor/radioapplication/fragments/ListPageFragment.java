/*
 * Shows a list page's elements as a menu list. newInstance stores a title and a remote id.
 * onCreateView tells the activity the id, shows the menu button and bottom menu, loads the page
 * from the ContentModel singleton and titles the toolbar with the page's headline. onDestroy
 * detaches the adapter held in the fields.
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
import de.obvolor.radioapplication.adapter.MenuListAdapter;
import de.obvolor.radioapplication.model_interfaces.IListPage;
import de.obvolor.radioapplication.models.content_models.ContentModel;

public class ListPageFragment extends BaseFragment
{
  private static final String TITLE = "title";
  private RecyclerView mMenuList;
  private MenuListAdapter menuListAdapter;

  public static ListPageFragment newInstance(String title, String remoteId)
  {
    ListPageFragment fragment = new ListPageFragment();
    Bundle args = new Bundle();
    args.putString(TITLE, title);
    args.putString("de.obvolor.radioapplication.REMOTE_ID", remoteId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View root = inflater.inflate(R.layout.fragment_listpage, container, false);

    // mTitle keeps the argument title, but the toolbar is titled from the loaded page's headline
    // further down.
    mTitle = getArguments().getString(TITLE);
    ((ToolbarInterface) getActivity()).setRemoteId(getArguments().getString("de.obvolor.radioapplication.REMOTE_ID"));
    ((ToolbarInterface) getActivity()).showMenuBtn();
    ((ToolbarInterface) getActivity()).showBottomMenu();

    mMenuList = root.findViewById(R.id.menu_list);
    mMenuList.setHasFixedSize(true);
    mMenuList.setLayoutManager(new LinearLayoutManager(getContext()));

    IListPage listPageList = ContentModel.getInstance().getListPageList(getArguments().getString("de.obvolor.radioapplication.REMOTE_ID"));

    // The adapter is held in a field so onDestroy can release it together with the list's
    // reference to it.
    menuListAdapter = new MenuListAdapter(listPageList.getPageElements());
    mMenuList.setAdapter(menuListAdapter);

    ((ToolbarInterface) getActivity()).setTitle(listPageList.getTextHeadline());

    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      // A close icon marks this as a top-level page, unlike the back arrow that sub-pages show.
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_btn);
    }
    return root;
  }

  @Override
  public void onDestroy()
  {
    // This relies on onCreateView having assigned mMenuList; setting the adapter to null drops the
    // list's hold on it before the fragment is destroyed.
    mMenuList.setAdapter(null);
    menuListAdapter = null;

    super.onDestroy();
  }
}
