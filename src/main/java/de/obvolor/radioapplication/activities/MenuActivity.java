/*
 * Hosts the menu screen: a toolbar with a close button and an optional top-bar page button, plus a
 * bottom strip of icon tabs built from the menu's bottom-bar pages. onCreate reads the menu from
 * ContentModel and builds the toolbar. When there are bottom pages, it then creates one icon per
 * page and opens the tab whose index TemporarySavedValuesModel holds. A tab click retints the
 * icons, opens the page through selectFragment and saves the new index back to that model, so the
 * choice is restored the next time the activity is created. Going back and the toolbar close
 * button both slide the screen down.
 */
package de.obvolor.radioapplication.activities;

import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.model_interfaces.IApp;
import de.obvolor.radioapplication.model_interfaces.IMenu;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.models.content_models.ContentModel;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;
import de.obvolor.radioapplication.utils.Utils;

import java.util.List;

/**
 * The activity of the side menu. Here you could place from a fragment to another (bottom menu)
 * a button from all the tabs the top menu button show the menu
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener, ToolbarInterface {

    private IMenu mMenu;
    private final static String TAG = "MenuActivity";

    private LinearLayout mBottomMenu;
    /**
     * Tracks whether the bottom strip sits at its resting position; hide and show move it relative
     * to its current offset, so this flag keeps repeated calls from adding up.
     */
    private boolean mBottomMenuIsUp = true;
    /**
     * Pixel height of the theme's action bar, used as the distance the bottom strip slides; it
     * stays 0 if the theme attribute cannot be resolved, and then hiding and showing do not move
     * the strip.
     */
    private int mActionBarHeight;
    /**
     * Slide duration of the bottom strip in milliseconds.
     */
    private final static int animationTime=400;
    /**
     * Side length in dp of each bottom tab icon.
     */
    private static final int dpValue=48;

    /**
     * goes back with a slide-down animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-down animations are applied only from Lollipop on; older versions keep the
        // default transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_container:
                // Opens the top-bar page; clicks on the bottom strip itself also arrive here but
                // match no case.
                selectFragment(mMenu.getTopBarPage(), false, true);
                break;
        }
    }

    @Override
    public void setTitle(String title) {
        TextView tv = findViewById(R.id.toolbar_title);
        tv.setText(title);
    }

    @Override
    public void hideMenuBtn() {
        findViewById(R.id.btn_container).setVisibility(View.GONE);
    }

    @Override
    public void showMenuBtn() {
        // The button is shown only when a top-bar page exists, so it stays hidden when onCreate
        // found no menu.
        if (mMenu != null && mMenu.getTopBarPage() != null) {
            findViewById(R.id.btn_container).setVisibility(View.VISIBLE);
        }
    }

    /**
     * hide the Bottom menu.
     */
    @Override
    public void hideBottomMenu() {
        // Example: with an action bar height of 147 px, hiding moves the strip 147 px down and a
        // later show moves it 147 px up, ending at its original offset.
        if (mBottomMenuIsUp) {
            mBottomMenuIsUp = false;
            mBottomMenu.animate().translationYBy(mActionBarHeight).setDuration(animationTime).start();
        }
    }


    /**
     * show the Bottom menu.
     */
    @Override
    public void showBottomMenu() {
        if (!mBottomMenuIsUp) {
            mBottomMenuIsUp = true;
            mBottomMenu.animate().translationYBy(-mActionBarHeight).setDuration(animationTime).start();
        }
    }

    @Override
    public void setRemoteId(String remoteId) {
        // Stores the value in the inherited mRemoteId field.
        mRemoteId = remoteId;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, since the strip and the toolbar are
        // looked up in it.
        this.setContentView(R.layout.activity_menu);
        mBottomMenu = findViewById(R.id.menu);

        mBottomMenu.setOnClickListener(this);
        TypedValue tv = new TypedValue();
        // Passing true follows references, so a theme that points actionBarSize at a dimension
        // resource still yields a value.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            mActionBarHeight = TypedValue
                    .complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // The hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);



        IApp app = ContentModel.getInstance().getmApp();
        // Without an app or a menu nothing else is set up, and mMenu stays null.
        if (app != null && app.getMenu() != null) {
            mMenu = app.getMenu();
            initializeToolbar();

            // With no bottom pages the strip stays empty and no start fragment is selected.
            if (mMenu.getBottomBarPages().size() > 0) {
                initializeMenu();
                selectStartFragment();
            }
        }
    }

    /**
     * initialize the Menu.
     */
    private void initializeMenu() {
        setBottomBarPages(mMenu.getBottomBarPages());
    }

    /**
     * select the default fragment.
     */
    private void selectStartFragment(){
        // The saved index must be a valid position in both the strip's children and the bottom
        // page list, since it is used for both without a range check.
        int currentTab = TemporarySavedValuesModel.getInstance().getCurrentMenuSideIndex();
        ((SimpleDraweeView)mBottomMenu.getChildAt(currentTab)).setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        selectFragment(mMenu.getBottomBarPages().get(currentTab), true, false);
    }

    /**
     * for creates all the bottom tab items.
     * @param pages one subpages from the menu/ one bottom bar content
     */
    private void setBottomBarPages(final List<IPage> pages) {

        // Every icon is a fixed square of dpValue; weight 1 spreads any spare width of the strip
        // evenly between the icons.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.changeDPToPixels(this.getApplicationContext(),dpValue), Utils.changeDPToPixels(this.getApplicationContext(),dpValue));
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;

        // One builder serves all icons: build() is called once per view, giving each view its own
        // hierarchy with centred, unrounded images.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());

        builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        builder.setRoundingParams(null);
        for (final IPage page : pages) {
            SimpleDraweeView v = new SimpleDraweeView(this, builder.build());
            v.setLayoutParams(params);
            mBottomMenu.addView(v);
            // A page without an icon gets an empty URI, which leaves its slot blank but still
            // clickable.
            v.setImageURI(page.getIcon() != null ? page.getIcon().getUrl() : "");
            v.setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All icons are reset to the normal tint before the clicked one gets the
                    // accent colour, so exactly one tab is highlighted.
                    for (int i = 0; i < mBottomMenu.getChildCount(); i++) {
                        ((SimpleDraweeView) mBottomMenu.getChildAt(i)).setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);
                    }
                    ((SimpleDraweeView) v).setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    selectFragment(page, false, false);
                    // indexOf returns the first match, so if the list holds two equal pages, the
                    // saved index points at the first one.
                    TemporarySavedValuesModel.getInstance().setCurrentMenuSideIndex(pages.indexOf(page));
                }
            });
        }
    }


    /**
     * initialized the "hamburger" menu button.
     */
    private void initializeToolbarButtons() {
        // hamburger menu button
        if (mMenu.getTopBarPage() != null
                && mMenu.getTopBarPage().getIcon() != null
                && mMenu.getTopBarPage().getIcon().getUrl() != null) {

            // The listener is attached only when the top-bar page has an icon URL; otherwise the
            // button has no action.
            findViewById(R.id.btn_container).setOnClickListener(this);

            ((SimpleDraweeView) findViewById(R.id.btn_menu)).setImageURI(mMenu.getTopBarPage().getIcon() != null ? mMenu.getTopBarPage().getIcon().getUrl() : "");
            ((SimpleDraweeView) findViewById(R.id.btn_menu)).setColorFilter(getResources().getColor(R.color.iconColor), PorterDuff.Mode.SRC_IN);

        }
    }

    /**
     * initialized the Toolbar.
     */
    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        if (toolbar == null) {
            // Fails fast when the layout lacks the toolbar, since every later step uses it.
            throw new IllegalStateException("Layout is required to include a Toolbar with id 'toolbar'");
        }

        toolbar.inflateMenu(R.menu.main);

        setSupportActionBar(toolbar);

        // The title is shown in the separate toolbar_title view filled by setTitle, so the
        // built-in title is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The up indicator is replaced by a close icon, and its click is handled by the navigation
        // listener set below.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_btn);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing takes the same path as the back key, so the same slide-down
                    // transition applies.
                    MenuActivity.this.onBackPressed();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                    }
                }
            });
        }
        // Sets up the top-bar page button; this needs mMenu to be assigned before
        // initializeToolbar is called.
        initializeToolbarButtons();
    }
}
