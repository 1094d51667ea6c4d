/*
 * Renders one editorial item: an image, a headline, body text, a column of action buttons and a
 * footer. The isEditorialPage flag picks one of two modes. As a top-level page, the toolbar shows
 * the title, menu button, bottom menu and a close icon, and the activity receives a separate page
 * id. As a sub-page, the toolbar title is blank, the menus are hidden and a back arrow is shown.
 */
package de.obvolor.radioapplication.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.activities.ToolbarInterface;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IEditorial;
import de.obvolor.radioapplication.models.content_models.ContentModel;
import de.obvolor.radioapplication.utils.Utils;

public class EditorialPageFragment extends BaseFragment
{
  private static final String IS_EDITORIAL_PAGE = "isEditorialPage";
  private static final String EDITORIAL_PAGE_REMOTE_ID = "EDITORIAL_PAGE_REMOTE_ID";

  /**
   * editorialPage is used only as the toolbar's remote id in top-level mode, while remoteId
   * selects which editorial is loaded, so the two arguments must not be swapped.
   */
  public static EditorialPageFragment newInstance(String title, boolean isEditorialPage, String editorialPage, String remoteId)
  {
    EditorialPageFragment fragment = new EditorialPageFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString(EDITORIAL_PAGE_REMOTE_ID, editorialPage);
    args.putString("de.obvolor.radioapplication.REMOTE_ID", remoteId);
    args.putBoolean(IS_EDITORIAL_PAGE, isEditorialPage);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View root = inflater.inflate(R.layout.fragment_editorialpage, container, false);

    mTitle = getArguments().getString("title");

    // The editorial shown is chosen by remoteId; below, a missing square image yields an empty URI
    // string, and in top-level mode the intro shows the page title instead of the headline.
    IEditorial editorial = ContentModel.getInstance().getEditorial(getArguments().getString("de.obvolor.radioapplication.REMOTE_ID"));

    ((ToolbarInterface) getActivity()).setTitle(getArguments().getBoolean(IS_EDITORIAL_PAGE) ? mTitle : "");

    ((SimpleDraweeView) root.findViewById(R.id.editorial_image))
        .setImageURI(editorial.getImageSquare() != null ? editorial.getImageSquare().getUrl() : "");

    ((TextView) root.findViewById(R.id.textintro)).setText(getArguments().getBoolean(IS_EDITORIAL_PAGE) ? mTitle : editorial.getTextHeadline());
    ((TextView) root.findViewById(R.id.text)).setText(editorial.getTextCopy());

    LinearLayout v = root.findViewById(R.id.editorial_content);
    initButtons(inflater, v, editorial);

    // The footer is appended after initButtons, so it always sits below the last button.
    v.addView(getLayoutInflater().inflate(R.layout.view_footer, null));

    if (getArguments().getBoolean(IS_EDITORIAL_PAGE)) {
      ((ToolbarInterface) getActivity()).setRemoteId(getArguments().getString(EDITORIAL_PAGE_REMOTE_ID));
      ((ToolbarInterface) getActivity()).showMenuBtn();
      ((ToolbarInterface) getActivity()).showBottomMenu();
      ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close_btn);
      }
    }
    else {
      ((ToolbarInterface) getActivity()).hideMenuBtn();
      ((ToolbarInterface) getActivity()).hideBottomMenu();
      ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left);
      }
    }

    return root;
  }

  private void initButtons(LayoutInflater inflater, LinearLayout v, final IEditorial editorial)
  {
    // A null tint or the tint "Senderfarben" selects the station-colour layout; any other tint
    // selects the light layout.
    for (final IButton b : editorial.getActionButtons()) {
      View btn_view;
      if (b.getColorTint() == null) {
        btn_view = inflater.inflate(R.layout.view_complete_podcastlist_button_element_stationcolor, null);
      }
      else {
        switch (b.getColorTint()) {
          case "Senderfarben":
            btn_view = inflater.inflate(R.layout.view_complete_podcastlist_button_element_stationcolor, null);
            break;
          default:
            btn_view = inflater.inflate(R.layout.view_complete_podcastlist_button_element_light, null);
            break;
        }
      }
      TextView btn_text = btn_view.findViewById(R.id.btn_text);
      btn_text.setText(b.getTextLabel());
      btn_text.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // A click passes the button's action and the editorial's own remote id to
          // checkForInternalLink, with an empty third argument.
          checkForInternalLink(b.getAction(), editorial.getRemoteId(), "");
        }
      });

      // The view was inflated without a parent, so it has no layout params until addView attaches
      // LinearLayout's defaults; the params edits below must come after this call.
      v.addView(btn_view);

      // Each button is narrowed to its text, centred, and given a bottom margin read as dp from an
      // integer resource and converted to pixels.
      btn_view.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
      ((LinearLayout.LayoutParams) btn_view.getLayoutParams()).bottomMargin =
          Utils.changeDPToPixels(getActivity().getApplicationContext(), getContext().getResources().getInteger(R.integer.editorial_buttons_margin_bottom));
      ((LinearLayout.LayoutParams) btn_view.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;

      // The params were changed in place after the view was added, so requestLayout is needed for
      // the new width, margin and gravity to apply.
      btn_view.requestLayout();
    }
  }
}
