/*
 * Runs the app's main screen: a home view with a search bar, option tiles and a history list, plus
 * a headless BrowserManager fragment tagged "BM" that loads pages. Settings and downloads
 * fragments replace the main_content container and go on the back stack, while opening the
 * trending page or a search only hides the home views. The fields searchShown and settingsShown
 * record whether a non-home screen is up; onBackPressed reads them to either return home (possibly
 * showing a rate prompt) or ask before exiting, and resetToHome clears them. A banner ad and a
 * native ad are requested in onCreate, and populateNativeAdView fills a native ad layout. The
 * static helpers at the end let other classes read and drive this activity's fields and methods.
 */
package com.miletec.powerfuldownlaoderforlikee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miletec.powerfuldownlaoderforlikee.browsing.BrowserManager;
import com.miletec.powerfuldownlaoderforlikee.browsing.BrowserWindow;
import com.miletec.powerfuldownlaoderforlikee.downloads.ui.DownloadsFragment;
import com.miletec.powerfuldownlaoderforlikee.history.HistoryDatabase;
import com.miletec.powerfuldownlaoderforlikee.history.VisitedPage;

import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener for the home, settings, delete-history and search-cancel buttons,
 * and as the editor-action listener of the search bar.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    public ImageView searchCancel;
    public CardView searchCard;
    public BrowserManager browserFragment;
    /**
     * Receives every permission result forwarded from onRequestPermissionsResult; set through
     * setDelegate.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback delegate;
    public FragmentManager fragmentManager;
    public RecyclerView historyList;
    /**
     * Backing list for HistoryAdapter: cleared in place when history is deleted, replaced by
     * reloadHistory.
     */
    public List<VisitedPage> historyItems;
    public HistoryDatabase historyDb;
    public AdView adView;
    public LinearLayout settingsLayout, downloadsLayout, likeeLayout, optionsLayout;
    public Toolbar toolbar;
    public EditText searchBar;
    public BottomNavigationView bottomNavigationView;
    /**
     * Back-navigation state: set to true when a browser page, downloads or settings is opened, and
     * reset to false by resetToHome or the static setters.
     */
    public Boolean searchShown = false, settingsShown = false;
    /**
     * Last native ad handed over through setNativeAd; read back with getNativeAd.
     */
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Full screen applies only while the layout is inflated and the banner starts loading; the
        // flag is cleared again further down in this method.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        String appId = getString(R.string.app_admob_app_id);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, appId);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        adView.loadAd(adRequest);
        // The listener receives this activity; it is attached after loadAd has been called.
        adView.setAdListener(new BannerAdListener(this));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // Kept until onStart, which loads it into the browser and then drops it.
        intentData = getIntent().getData();

        fragmentManager = getSupportFragmentManager();

        // Looking the fragment up by tag reuses one that the fragment manager restored after
        // re-creation, so a second BrowserManager is not added.
        browserFragment = (BrowserManager) getSupportFragmentManager().findFragmentByTag("BM");

        if (browserFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            browserFragment = new BrowserManager();
            // Container id 0 adds the fragment without placing any view in the layout; it is
            // reachable only through its tag.
            transaction.add(0, browserFragment, "BM");
            transaction.commit();
        }

        searchCard = findViewById(R.id.cv_search);
        settingsLayout = findViewById(R.id.li_settings);
        downloadsLayout = findViewById(R.id.li_downloads);
        likeeLayout = findViewById(R.id.li_likee);
        optionsLayout = findViewById(R.id.li_options);
        toolbar = findViewById(R.id.toolbar);
        bottomNavigationView = findViewById(R.id.nav_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list leaves the navigation icons in their own colours.
        bottomNavigationView.setItemIconTintList(null);
        searchCancel = findViewById(R.id.btn_search_cancel);
        searchCancel.setOnClickListener(this);


        searchBar = findViewById(R.id.et_search_bar);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including clearing the text, shows the cancel button; only
                // hideSearchViews hides it again.
                searchCancel.setVisibility(View.VISIBLE);
            }
        });
        searchBar.setOnEditorActionListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        findViewById(R.id.btn_delete_history).setOnClickListener(this);
        historyList = findViewById(R.id.rvHistoryList);
        // The adapter reads historyItems from this activity on every call, so it shows the list
        // loaded just below and any list reloadHistory puts in its place.
        historyList.setAdapter(new HistoryAdapter());
        historyDb = new HistoryDatabase(this);
        historyItems = historyDb.getVisitedPages();
        refreshHistoryVisibility();

        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettings();
                // Set after opening so that a back press takes the settings branch and goes
                // straight home.
                settingsShown = true;
            }
        });


        likeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTrending();
            }
        });

        downloadsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownloads();

            }
        });


        // The native ad is requested with its own loader and request, separately from the banner;
        // both listeners get this activity.
        final String adId = getResources().getString(R.string.app_native_ad_id);
        // Build the native ad loader.
        AdLoader.Builder builder = new AdLoader.Builder(this, adId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        builder.forUnifiedNativeAd(loadedListener);
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        builder.withAdListener(nativeAdListener);
        AdLoader adLoader = builder.build();
        AdRequest adRequest2 = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest2);

    }

    /**
     * Binds each asset view by id inside the ad layout, then fills it from the ad. A missing
     * optional asset hides its view; the headline is set without a check. The view is registered
     * with the ad only after every asset is filled.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Assets that are missing are hidden.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // GONE, unlike the INVISIBLE used for the other assets, lets the icon give up its
            // layout space when there is none.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

    }


    /**
     * Marks a non-home screen as shown so the next back press restores the home views; no
     * back-stack entry is added for the page.
     */
    public final void openTrending() {
        searchShown = true;

        BrowserManager browserFragment = getBrowserFragment();
        browserFragment.loadUrl("https://likee.com/trending");

        hideMainViews();

    }

    /**
     * Replaces main_content and records the entry as "Settings" so resetToHome can pop it. It does
     * not set settingsShown; each caller here sets that flag itself.
     */
    public final void openSettings() {
        SettingsFragment settingsFragment = new SettingsFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_content, settingsFragment);
        transaction.addToBackStack("Settings");
        transaction.commit();
        hideMainViews();

    }


    /**
     * Data URI the activity was launched with; null after onStart has loaded it.
     */
    public Uri intentData;


    /**
     * The dashboard and notification items select home first, which runs the home case, clearing
     * the search text and resetting, before their own screen opens. The tapped item ends selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {


        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Clears the query before going home, so the afterTextChanged watcher shows
                    // the cancel button.
                    searchBar.getText().clear();
                    resetToHome();
                    return true;
                case R.id.navigation_dashboard:
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    showDownloads();
                    return true;
                case R.id.navigation_notifications:
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    openSettings();
                    settingsShown = true;
                    return true;
            }
            // False for any other id, so the selection does not change.
            return false;
        }
    };


    /**
     * Hides the query input with its toolbar and cancel button; showSearchBar shows the bar and
     * toolbar again.
     */
    public final void hideSearchViews() {
        searchBar.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        searchCancel.setVisibility(View.GONE);
    }

    /**
     * Hides the home screen's toolbar, option tiles and search card; resetToHome shows all three
     * again.
     */
    public final void hideMainViews() {
        toolbar.setVisibility(View.GONE);
        optionsLayout.setVisibility(View.GONE);
        searchCard.setVisibility(View.GONE);
    }

    /**
     * Hides both the search views and the home views, and pushes the downloads fragment on the
     * back stack as "Downloads", which resetToHome later pops.
     */
    public final void showDownloads() {
        hideSearchViews();
        searchShown = true;
        DownloadsFragment downloadsFragment = new DownloadsFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_content, downloadsFragment);
        transaction.addToBackStack("Downloads");
        transaction.commit();
        hideMainViews();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads the intent URL on the first start only, so coming back keeps the current page.
        if (intentData != null)
            browserFragment.loadUrl(intentData.toString());
        intentData = null;
        // Passes the start on to the browser manager's lifecycle handler, together with the
        // activity that fragment is attached to.
        browserFragment.lifecycleHandler.onStart(browserFragment.getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called with no null check, so setDelegate must run before any permission result arrives.
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setDelegate(ActivityCompat.OnRequestPermissionsResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onBackPressed() {
        // Settings wins over search when both flags are set, and that path only goes home, with no
        // rate prompt.
        if (settingsShown) {
            resetToHome();
        } else if (searchShown) {
            searchBar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            // Selecting home runs the navigation listener's home case first; the text clear and
            // reset below then run again on the already reset screen.
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);

            searchBar.setText("");
            resetToHome();

            //start rate app
            final SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
            //Nothing is shown once the user has rated or declined.
            if (prefs.getBoolean("dontshowagain", false)) {
                return;
            }

            final SharedPreferences.Editor editor = prefs.edit();

            //Get the date of the first launch
            Long date_firstlaunch = prefs.getLong("date_firstlaunch", 0);

            //Count how often this prompt was reached
            editor.putLong("launch_count", prefs.getLong("launch_count", 0) + 1);

            //Create the dialog itself
            final Dialog dialog = new Dialog(this);
            dialog.setTitle("Rate " + getResources().getString(R.string.app_name));

            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);

            TextView tv = new TextView(this);
            tv.setText("If you enjoy using " + getResources().getString(R.string.app_name) + ", please take a moment to rate it.");
            // Text view size and padding are given in pixels, not density-independent units.
            tv.setWidth(200);
            tv.setHeight(240);
            tv.setPadding(50, 20, 50, 20);
            ll.addView(tv);

            Button b1 = new Button(this);
            b1.setText("Rate " + getResources().getString(R.string.app_name));
            b1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Opens the store details page for this app's own package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    dialog.dismiss();
                }
            });
            ll.addView(b1);

            Button b2 = new Button(this);
            b2.setText("Remind me later");
            b2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only closes the dialog, so the prompt appears again on the next back press
                    // that reaches this branch.
                    dialog.dismiss();
                }
            });
            ll.addView(b2);

            Button b3 = new Button(this);
            b3.setText("No, thanks");
            b3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (editor != null) {
                        // Once committed, the check near the top of this branch returns early, so
                        // no later prompt is shown.
                        editor.putBoolean("dontshowagain", true);
                        editor.commit();
                    }

                    dialog.dismiss();
                }
            });
            ll.addView(b3);

            dialog.setContentView(ll);

            // Display the dialog
            dialog.show();
            // Writes the staged launch count right away, while the dialog is still open.
            editor.commit();


            //end rate app


        } else {
            // Shown on a back press from the plain home screen; YES finishes the activity and NO
            // just closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to exit?")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    public BrowserManager getBrowserFragment() {
        return browserFragment;
    }

    // Shows the newest browser window again, or clears the listener when no window is open.
    public void showLastWindow() {
        if (browserFragment.windows.size() > 0) {
            List<BrowserWindow> windows = browserFragment.windows;
            // The newest window is the last one in the browser manager's list.
            View view = windows.get(windows.size() - 1).getView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            // With no window left, the application-wide listener slot is cleared through VDApp.
            browserFragment.getMainActivity().registerListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete_history:
                // Deletes every row of visited_pages and then empties the in-memory list, so the
                // adapter and the history panels agree without reading the database again.
                historyDb.database.execSQL("DELETE FROM visited_pages");
                historyItems.clear();
                historyList.getAdapter().notifyDataSetChanged();
                refreshHistoryVisibility();
                break;

            case R.id.btn_settings:
                openSettings();
                settingsShown = true;
                break;
            case R.id.btn_home:
                // The home button clears the query and closes every browser window, but leaves the
                // flags and home views as they are.
                searchBar.getText().clear();

                BrowserManager browserFragment = getBrowserFragment();
                if (browserFragment.windows.size() > 0) {
                    Iterator<BrowserWindow> iterator = browserFragment.windows.iterator();

                    while (iterator.hasNext()) {
                        BrowserWindow next = iterator.next();

                        // Each window is removed in its own transaction through the browser
                        // manager's fragment manager.
                        FragmentTransaction transaction = browserFragment.getFragmentManager().beginTransaction();
                        transaction.remove(next);
                        transaction.commit();
                        // Removing through the iterator keeps the loop valid; removing from the
                        // list directly would throw a ConcurrentModificationException on the next
                        // call to next.
                        iterator.remove();
                    }
                }
                // Once all windows are gone, the application-wide listener is cleared.
                browserFragment.getMainActivity().registerListener(null);


                break;
            case R.id.btn_search_cancel:
                searchBar.getText().clear();
                break;
        }
    }

    /**
     * Pops the back stack once per entry counted at the start. Each pop is only queued, so the
     * count holds while the loop runs, and the home views are shown once the loop ends.
     */
    public final void resetToHome() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int i = 0;
        while (true) {
            if (i < supportFragmentManager.getBackStackEntryCount()) {
                supportFragmentManager.popBackStack();
                i++;
            } else {
                // Example: with settings and downloads both on the stack, the count is 2, so two
                // pops are queued before this branch resets both flags and shows the home views.
                searchShown = false;
                settingsShown=false;
                toolbar.setVisibility(View.VISIBLE);
                searchCard.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the GO action is handled; every other action falls through to the false return.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String searchData = searchBar.getText().toString();
            searchData = Patterns.WEB_URL.matcher(searchData).matches() ? searchData.startsWith("http") ? searchData : ("http://" + searchData) : ("https://google.com/search?q=" + Uri.encode(searchData));
            getBrowserFragment().loadUrl(searchData);
            searchShown = true;

            IBinder iBinder = searchBar.getWindowToken();
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the input service and the search bar's window token
            // are both available.
            if (inputMethodManager != null && iBinder != null) {
                inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
            }

            hideSearchViews();
            hideMainViews();
        }
        // Returning false lets the editor's default handling of the action run as well.
        return false;
    }

    /**
     * Opens a new database helper and replaces the list before notifying the adapter, so the rows
     * and the empty or non-empty panel both follow the fresh data.
     */
    public void reloadHistory() {
        historyDb = new HistoryDatabase(this);
        historyItems = historyDb.getVisitedPages();
        historyList.getAdapter().notifyDataSetChanged();
        refreshHistoryVisibility();
    }


    /**
     * Shows exactly one of the two history panels: the "no history" panel when the list is empty,
     * otherwise the list panel.
     */
    public final void refreshHistoryVisibility() {
        if (historyItems.isEmpty()) {
            findViewById(R.id.llNoHistory).setVisibility(View.VISIBLE);
            findViewById(R.id.llShowHistory).setVisibility(View.GONE);
        } else {
            findViewById(R.id.llNoHistory).setVisibility(View.GONE);
            findViewById(R.id.llShowHistory).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Goes through the OnBackPressedDispatcher, so enabled registered callbacks are offered the
     * press before this activity's onBackPressed; the static helpers below each take the activity
     * to act on.
     */
    public static void dispatchBackPress(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void openDownloads(MainActivity activity) {
        activity.showDownloads();
    }

    public static void showSearchBar(MainActivity activity) {
        activity.searchBar.setVisibility(View.VISIBLE);
        activity.toolbar.setVisibility(View.VISIBLE);
    }

    public static UnifiedNativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static UnifiedNativeAd setNativeAd(MainActivity activity, UnifiedNativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    /**
     * Only stores the flag, with no view change; like the other setters it returns the value it
     * stored.
     */
    public static Boolean setSettingsShown(MainActivity activity, Boolean shown) {
        activity.settingsShown = shown;
        return shown;
    }

    public static void populateNativeAd(MainActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    public static EditText getSearchBar(MainActivity activity) {
        return activity.searchBar;
    }

    public static Boolean setSearchShown(MainActivity activity, Boolean shown) {
        activity.searchShown = shown;
        return shown;
    }

    public static void goHome(MainActivity activity) {
        activity.resetToHome();
    }

    public static void hideSearch(MainActivity activity) {
        activity.hideSearchViews();
    }

    public static List<VisitedPage> getHistoryItems(MainActivity activity) {
        return activity.historyItems;
    }

    public static void hideMain(MainActivity activity) {
        activity.hideMainViews();
    }

    public static HistoryDatabase getHistoryDb(MainActivity activity) {
        return activity.historyDb;
    }

    public static void showSettings(MainActivity activity) {
        activity.openSettings();
    }

    public static void showTrending(MainActivity activity) {
        activity.openTrending();
    }

    public static ImageView getSearchCancel(MainActivity activity) {
        return activity.searchCancel;
    }

    /**
     * Every call reads the activity's current historyItems field, so a list that reloadHistory
     * puts in its place is picked up after notifyDataSetChanged.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            // Row position indexes straight into historyItems; the title goes on the first line
            // and the URL on the second.
            VisitedPage item = historyItems.get(position);
            holder.titleView.setText(item.title);
            holder.subtitleView.setText(item.url);
        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false; RecyclerView attaches the row itself.
            return new HistoryViewHolder(LayoutInflater.from(MainActivity.this.getApplicationContext())
                    .inflate(R.layout.history_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return historyItems.size();
        }


        public class HistoryViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView, subtitleView;

            public HistoryViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.row_history_title);
                subtitleView = itemView.findViewById(R.id.row_history_subtitle);

                // Row taps and taps on the row's menu icon each get a listener built from this
                // holder and its adapter.
                itemView.setOnClickListener(new HistoryItemClickListener(this,HistoryAdapter.this));

                itemView.findViewById(R.id.row_history_menu).setOnClickListener(new HistoryMenuClickListener(this,HistoryAdapter.this));
            }
        }
    }

    /**
     * Hands the listener to the single application-wide slot held by VDApp; passing null clears
     * it.
     */
    public void registerListener(Listener listener) {
        VDApp.instance.registerListener(listener);
    }

    /**
     * Declares no methods; it only types the value stored in VDApp.
     */
    public interface Listener {

    }


}
