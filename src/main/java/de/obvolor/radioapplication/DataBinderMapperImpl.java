/*
 * Maps Android layout resources to their data-binding classes so the data binding library can
 * create a binding for an inflated layout. A caller passes a layout resource id and its root view.
 * The id is turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on
 * that number checks the root view's tag string before constructing the matching binding
 * implementation. The reverse direction is covered too: getLayoutId turns a tag string back into a
 * resource id, and convertBrIdToString turns a bindable-property id into its name. All lookup
 * tables are static maps filled in static initializers and only read afterwards.
 * collectDependencies adds the library's base-adapter mapper alongside this one.
 */
package de.obvolor.radioapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.databinding.ActivityChooseBackendsBindingImpl;
import de.obvolor.radioapplication.databinding.ActivityCopyFcmTokenBindingImpl;
import de.obvolor.radioapplication.databinding.DialogMultiSelectBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentAdvertisementBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentCatalogueBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentNewsOptionsBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentOnboardingBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentPageBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentPageHistoryBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentPlayerBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentSettingsPageBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentSplashBindingImpl;
import de.obvolor.radioapplication.databinding.FragmentUsercentricsBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderArrowLinkBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderElementSingleBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderElementSliderRectangularBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderElementSliderSquareBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderEpisodeBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderFooterBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderHistoryBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderImageBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderLinkBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderNewsOptionSwitchBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderOnboardingBulletpointBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderOnboardingDescBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderOnboardingImageBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderOnboardingTitleBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderPlayerSwitchBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderSettingsButtonActionBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderSettingsOptionBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderSettingsSectionTitleBindingImpl;
import de.obvolor.radioapplication.databinding.ViewholderSliderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here is a pure lookup over static tables, so one instance can serve any number of
 * calls without shared mutable state beyond the tables themselves.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
  /**
   * The local layout numbers run from 1 to 32 with no gaps. Zero is deliberately unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to mean
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCHOOSEBACKENDS = 1;

  private static final int LAYOUT_ACTIVITYCOPYFCMTOKEN = 2;

  private static final int LAYOUT_DIALOGMULTISELECT = 3;

  private static final int LAYOUT_FRAGMENTADVERTISEMENT = 4;

  private static final int LAYOUT_FRAGMENTCATALOGUE = 5;

  private static final int LAYOUT_FRAGMENTNEWSOPTIONS = 6;

  private static final int LAYOUT_FRAGMENTONBOARDING = 7;

  private static final int LAYOUT_FRAGMENTPAGE = 8;

  private static final int LAYOUT_FRAGMENTPAGEHISTORY = 9;

  private static final int LAYOUT_FRAGMENTPLAYER = 10;

  private static final int LAYOUT_FRAGMENTSETTINGSPAGE = 11;

  private static final int LAYOUT_FRAGMENTSPLASH = 12;

  private static final int LAYOUT_FRAGMENTUSERCENTRICS = 13;

  private static final int LAYOUT_VIEWHOLDERARROWLINK = 14;

  private static final int LAYOUT_VIEWHOLDERELEMENTSINGLE = 15;

  private static final int LAYOUT_VIEWHOLDERELEMENTSLIDERRECTANGULAR = 16;

  private static final int LAYOUT_VIEWHOLDERELEMENTSLIDERSQUARE = 17;

  private static final int LAYOUT_VIEWHOLDEREPISODE = 18;

  private static final int LAYOUT_VIEWHOLDERFOOTER = 19;

  private static final int LAYOUT_VIEWHOLDERHISTORY = 20;

  private static final int LAYOUT_VIEWHOLDERIMAGE = 21;

  private static final int LAYOUT_VIEWHOLDERLINK = 22;

  private static final int LAYOUT_VIEWHOLDERNEWSOPTIONSWITCH = 23;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGBULLETPOINT = 24;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGDESC = 25;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGIMAGE = 26;

  private static final int LAYOUT_VIEWHOLDERONBOARDINGTITLE = 27;

  private static final int LAYOUT_VIEWHOLDERPLAYERSWITCH = 28;

  private static final int LAYOUT_VIEWHOLDERSETTINGSBUTTONACTION = 29;

  private static final int LAYOUT_VIEWHOLDERSETTINGSOPTION = 30;

  private static final int LAYOUT_VIEWHOLDERSETTINGSSECTIONTITLE = 31;

  private static final int LAYOUT_VIEWHOLDERSLIDER = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 32 equals the number of entries put in the static block, so the array does not grow during
   * setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its own local number, and the order of the puts does
    // not matter. If two puts used the same resource id, the later one would silently replace the
    // earlier, so every layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.activity_choose_backends, LAYOUT_ACTIVITYCHOOSEBACKENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.activity_copy_fcm_token, LAYOUT_ACTIVITYCOPYFCMTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.dialog_multi_select, LAYOUT_DIALOGMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_advertisement, LAYOUT_FRAGMENTADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_news_options, LAYOUT_FRAGMENTNEWSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_page_history, LAYOUT_FRAGMENTPAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_settings_page, LAYOUT_FRAGMENTSETTINGSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.fragment_usercentrics, LAYOUT_FRAGMENTUSERCENTRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_arrow_link, LAYOUT_VIEWHOLDERARROWLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_element_single, LAYOUT_VIEWHOLDERELEMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_element_slider_rectangular, LAYOUT_VIEWHOLDERELEMENTSLIDERRECTANGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_element_slider_square, LAYOUT_VIEWHOLDERELEMENTSLIDERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_episode, LAYOUT_VIEWHOLDEREPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_footer, LAYOUT_VIEWHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_history, LAYOUT_VIEWHOLDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_image, LAYOUT_VIEWHOLDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_link, LAYOUT_VIEWHOLDERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_news_option_switch, LAYOUT_VIEWHOLDERNEWSOPTIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_onboarding_bulletpoint, LAYOUT_VIEWHOLDERONBOARDINGBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_onboarding_desc, LAYOUT_VIEWHOLDERONBOARDINGDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_onboarding_image, LAYOUT_VIEWHOLDERONBOARDINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_onboarding_title, LAYOUT_VIEWHOLDERONBOARDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_player_switch, LAYOUT_VIEWHOLDERPLAYERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_settings_button_action, LAYOUT_VIEWHOLDERSETTINGSBUTTONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_settings_option, LAYOUT_VIEWHOLDERSETTINGSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_settings_section_title, LAYOUT_VIEWHOLDERSETTINGSSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.obvolor.radioapplication.R.layout.viewholder_slider, LAYOUT_VIEWHOLDERSLIDER);
  }

  /**
   * Creates the binding for a single root view. It returns a new binding when the layout is known
   * and the tag matches, throws when the layout is known but the tag is missing or wrong, and
   * returns null when the layout id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_player maps to 10. An id that was never put into the table
    // yields 0, which the next check rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers from 1 to 32 pass this check. Any other layout id skips the tag check and
    // the switch entirely and reaches the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" string that every case below compares
      // against. Without a tag there is nothing to match, so the method fails immediately rather
      // than entering the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one fixed string, construct that
      // layout's binding on a match, and otherwise throw an exception that includes the received
      // tag.
      switch(localizedLayoutId) {
        // Worked through: R.layout.activity_choose_backends gives local 1, so this case runs. A
        // root tag of "layout/activity_choose_backends_0" produces an
        // ActivityChooseBackendsBindingImpl, and any other tag ends in the throw.
        case  LAYOUT_ACTIVITYCHOOSEBACKENDS: {
          // Calling equals on the literal, not on the tag, means a tag of any non-String type
          // simply compares unequal and falls through to the throw.
          if ("layout/activity_choose_backends_0".equals(tag)) {
            return new ActivityChooseBackendsBindingImpl(component, view);
          }
          // Because each case ends in a return or a throw, no case can fall through into the next
          // one.
          throw new IllegalArgumentException("The tag for activity_choose_backends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPYFCMTOKEN: {
          if ("layout/activity_copy_fcm_token_0".equals(tag)) {
            return new ActivityCopyFcmTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_fcm_token is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTISELECT: {
          if ("layout/dialog_multi_select_0".equals(tag)) {
            return new DialogMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTISEMENT: {
          if ("layout/fragment_advertisement_0".equals(tag)) {
            return new FragmentAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGUE: {
          if ("layout/fragment_catalogue_0".equals(tag)) {
            return new FragmentCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSOPTIONS: {
          if ("layout/fragment_news_options_0".equals(tag)) {
            return new FragmentNewsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEHISTORY: {
          if ("layout/fragment_page_history_0".equals(tag)) {
            return new FragmentPageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPAGE: {
          if ("layout/fragment_settings_page_0".equals(tag)) {
            return new FragmentSettingsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTRICS: {
          if ("layout/fragment_usercentrics_0".equals(tag)) {
            return new FragmentUsercentricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usercentrics is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERARROWLINK: {
          if ("layout/viewholder_arrow_link_0".equals(tag)) {
            return new ViewholderArrowLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_arrow_link is invalid. Received: " + tag);
        }
        // Tags are compared as exact strings, so similar layout names cannot be confused. For
        // example, "layout/viewholder_element_slider_square_0" does not satisfy the rectangular
        // case, and each of those layouts has its own local number.
        case  LAYOUT_VIEWHOLDERELEMENTSINGLE: {
          if ("layout/viewholder_element_single_0".equals(tag)) {
            return new ViewholderElementSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_element_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERELEMENTSLIDERRECTANGULAR: {
          if ("layout/viewholder_element_slider_rectangular_0".equals(tag)) {
            return new ViewholderElementSliderRectangularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_element_slider_rectangular is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERELEMENTSLIDERSQUARE: {
          if ("layout/viewholder_element_slider_square_0".equals(tag)) {
            return new ViewholderElementSliderSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_element_slider_square is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREPISODE: {
          if ("layout/viewholder_episode_0".equals(tag)) {
            return new ViewholderEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERFOOTER: {
          if ("layout/viewholder_footer_0".equals(tag)) {
            return new ViewholderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHISTORY: {
          if ("layout/viewholder_history_0".equals(tag)) {
            return new ViewholderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERIMAGE: {
          if ("layout/viewholder_image_0".equals(tag)) {
            return new ViewholderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLINK: {
          if ("layout/viewholder_link_0".equals(tag)) {
            return new ViewholderLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_link is invalid. Received: " + tag);
        }
        // Adding a new bindable layout requires four changes kept in step: a new local constant, a
        // put into INTERNAL_LAYOUT_ID_LOOKUP, a case here with the exact tag string, and an entry
        // in InnerLayoutIdLookup.
        case  LAYOUT_VIEWHOLDERNEWSOPTIONSWITCH: {
          if ("layout/viewholder_news_option_switch_0".equals(tag)) {
            return new ViewholderNewsOptionSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_news_option_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERONBOARDINGBULLETPOINT: {
          if ("layout/viewholder_onboarding_bulletpoint_0".equals(tag)) {
            return new ViewholderOnboardingBulletpointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_onboarding_bulletpoint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERONBOARDINGDESC: {
          if ("layout/viewholder_onboarding_desc_0".equals(tag)) {
            return new ViewholderOnboardingDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_onboarding_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERONBOARDINGIMAGE: {
          if ("layout/viewholder_onboarding_image_0".equals(tag)) {
            return new ViewholderOnboardingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_onboarding_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERONBOARDINGTITLE: {
          if ("layout/viewholder_onboarding_title_0".equals(tag)) {
            return new ViewholderOnboardingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_onboarding_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPLAYERSWITCH: {
          if ("layout/viewholder_player_switch_0".equals(tag)) {
            return new ViewholderPlayerSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_player_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSBUTTONACTION: {
          if ("layout/viewholder_settings_button_action_0".equals(tag)) {
            return new ViewholderSettingsButtonActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_button_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSOPTION: {
          if ("layout/viewholder_settings_option_0".equals(tag)) {
            return new ViewholderSettingsOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSETTINGSSECTIONTITLE: {
          if ("layout/viewholder_settings_section_title_0".equals(tag)) {
            return new ViewholderSettingsSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_settings_section_title is invalid. Received: " + tag);
        }
        // This is the highest local number, 32. A resource id that passed the greater-than-zero
        // check always finds a case, because the switch covers every constant from 1 through 32.
        case  LAYOUT_VIEWHOLDERSLIDER: {
          if ("layout/viewholder_slider_0".equals(tag)) {
            return new ViewholderSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_slider is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP. A null result tells
    // the caller that this mapper has no binding for that layout id.
    return null;
  }

  /**
   * This overload takes several root views for one layout. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works exactly as in the single-view overload: unknown layout ids give 0 and go
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first root view is the only one checked, and the same missing-tag exception
      // as the single-view path applies.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout number is matched in this switch. A known layout whose first view has a tag
      // therefore still reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Performs the reverse of the switch in getDataBinder, turning a root tag string back into its
   * layout resource id. It returns 0 for a null tag or for any string that is not a key in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so the HashMap lookup is never asked for a null key, and the
    // result is 0 for that case.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_splash_0" yields R.layout.fragment_splash. An unknown tag
    // yields a null Integer, which is checked before unboxing to avoid a NullPointerException and
    // is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name using InnerBrLookup. For example, 17 gives "title".
   * SparseArray.get returns null for an id outside 0 to 19, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted together with this one. Here that is just the data
   * binding library's base-adapter mapper, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added to the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, and Java initialises a class on its first use. The static
   * block below therefore runs on the first call to convertBrIdToString, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 matches the ids 0 through 19 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Ids 0 to 19 are contiguous, one per property name. Id 0 is the "_all" entry, and the names
      // after it run in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "colorTint");
      sKeys.put(2, "element");
      sKeys.put(3, "episode");
      sKeys.put(4, "isActive");
      sKeys.put(5, "media");
      sKeys.put(6, "multiSelectDialog");
      sKeys.put(7, "options");
      sKeys.put(8, "player");
      sKeys.put(9, "playerSwitch");
      sKeys.put(10, "selectedIndex");
      sKeys.put(11, "settingAction");
      sKeys.put(12, "settingOption");
      sKeys.put(13, "settingsSwitch");
      sKeys.put(14, "slider");
      sKeys.put(15, "subtitle");
      sKeys.put(16, "text");
      sKeys.put(17, "title");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holds the reverse of the getDataBinder switch: tag string to layout resource id, with 32
   * entries. Like InnerBrLookup, it is filled on the first call to getLayoutId. Each key must be
   * spelled exactly like the literal used in the matching switch case, or getLayoutId and
   * getDataBinder would disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" followed by the layout's resource name and the suffix "_0", the same
      // form as the tag strings checked in getDataBinder.
      sKeys.put("layout/activity_choose_backends_0", de.obvolor.radioapplication.R.layout.activity_choose_backends);
      sKeys.put("layout/activity_copy_fcm_token_0", de.obvolor.radioapplication.R.layout.activity_copy_fcm_token);
      sKeys.put("layout/dialog_multi_select_0", de.obvolor.radioapplication.R.layout.dialog_multi_select);
      sKeys.put("layout/fragment_advertisement_0", de.obvolor.radioapplication.R.layout.fragment_advertisement);
      sKeys.put("layout/fragment_catalogue_0", de.obvolor.radioapplication.R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_news_options_0", de.obvolor.radioapplication.R.layout.fragment_news_options);
      sKeys.put("layout/fragment_onboarding_0", de.obvolor.radioapplication.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_page_0", de.obvolor.radioapplication.R.layout.fragment_page);
      sKeys.put("layout/fragment_page_history_0", de.obvolor.radioapplication.R.layout.fragment_page_history);
      sKeys.put("layout/fragment_player_0", de.obvolor.radioapplication.R.layout.fragment_player);
      sKeys.put("layout/fragment_settings_page_0", de.obvolor.radioapplication.R.layout.fragment_settings_page);
      sKeys.put("layout/fragment_splash_0", de.obvolor.radioapplication.R.layout.fragment_splash);
      sKeys.put("layout/fragment_usercentrics_0", de.obvolor.radioapplication.R.layout.fragment_usercentrics);
      sKeys.put("layout/viewholder_arrow_link_0", de.obvolor.radioapplication.R.layout.viewholder_arrow_link);
      sKeys.put("layout/viewholder_element_single_0", de.obvolor.radioapplication.R.layout.viewholder_element_single);
      sKeys.put("layout/viewholder_element_slider_rectangular_0", de.obvolor.radioapplication.R.layout.viewholder_element_slider_rectangular);
      sKeys.put("layout/viewholder_element_slider_square_0", de.obvolor.radioapplication.R.layout.viewholder_element_slider_square);
      sKeys.put("layout/viewholder_episode_0", de.obvolor.radioapplication.R.layout.viewholder_episode);
      sKeys.put("layout/viewholder_footer_0", de.obvolor.radioapplication.R.layout.viewholder_footer);
      sKeys.put("layout/viewholder_history_0", de.obvolor.radioapplication.R.layout.viewholder_history);
      sKeys.put("layout/viewholder_image_0", de.obvolor.radioapplication.R.layout.viewholder_image);
      sKeys.put("layout/viewholder_link_0", de.obvolor.radioapplication.R.layout.viewholder_link);
      sKeys.put("layout/viewholder_news_option_switch_0", de.obvolor.radioapplication.R.layout.viewholder_news_option_switch);
      sKeys.put("layout/viewholder_onboarding_bulletpoint_0", de.obvolor.radioapplication.R.layout.viewholder_onboarding_bulletpoint);
      sKeys.put("layout/viewholder_onboarding_desc_0", de.obvolor.radioapplication.R.layout.viewholder_onboarding_desc);
      sKeys.put("layout/viewholder_onboarding_image_0", de.obvolor.radioapplication.R.layout.viewholder_onboarding_image);
      sKeys.put("layout/viewholder_onboarding_title_0", de.obvolor.radioapplication.R.layout.viewholder_onboarding_title);
      sKeys.put("layout/viewholder_player_switch_0", de.obvolor.radioapplication.R.layout.viewholder_player_switch);
      sKeys.put("layout/viewholder_settings_button_action_0", de.obvolor.radioapplication.R.layout.viewholder_settings_button_action);
      sKeys.put("layout/viewholder_settings_option_0", de.obvolor.radioapplication.R.layout.viewholder_settings_option);
      sKeys.put("layout/viewholder_settings_section_title_0", de.obvolor.radioapplication.R.layout.viewholder_settings_section_title);
      // This final entry completes the 32 keys, one for each local layout constant, so every
      // layout that getDataBinder can construct can also be resolved from its tag here.
      sKeys.put("layout/viewholder_slider_0", de.obvolor.radioapplication.R.layout.viewholder_slider);
    }
  }
}
