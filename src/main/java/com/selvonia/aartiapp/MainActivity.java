/*
 * Builds the app's home screen: a navigation drawer, a one-column list of three content entries,
 * and two banner ads plus a full-screen ad when a network is available. onCreate runs initView to
 * look up every view and create the list and handler, then loads the ads, wires listeners and
 * fills the list. Drawer rows and list rows both launch the same activities, with chalisa and
 * bhajan sharing BhajanScreenActivity and told apart by a "Value" extra. The back key and the
 * drawer's exit row both open a confirmation dialog instead of closing the screen directly. A
 * Handler posted in onCreate retries the full-screen ad later and is cleared in onDestroy.
 */
package com.selvonia.aartiapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selvonia.aartiapp.PojoClass.AartiInfoPojoClass;
import com.selvonia.aartiapp.PojoClass.ApiContantFile;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Serves as the click listener for all ten drawer controls, so onClick tells them apart by view
 * id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in initView; openDrawer and closeDrawer act on it.
     */
    DrawerLayout drawer;
    /**
     * The eight drawer rows, plus crossButton and toggleButton, all get this activity as their
     * click listener in setListner.
     */
    RelativeLayout homeNavigationButton;
    RelativeLayout aartiNavigationButton;
    RelativeLayout chalisaNavigationButton;
    RelativeLayout bhajanNavigationButton;
    RelativeLayout shareNavigationButton;
    RelativeLayout ratingNavigationButton;
    RelativeLayout aboutUsNavigationButton;
    RelativeLayout exitNavigationButton;
    RelativeLayout crossButton;
    RelativeLayout toggleButton;
    /**
     * Indicator views, one per drawer row; setListner and every drawer-row case in onClick leave
     * exactly one of the eight visible.
     */
    RelativeLayout homeLineViewNavigationButton;
    RelativeLayout aartiLineViewNavigationButton;
    RelativeLayout chalisaLineViewNavigationButton;
    RelativeLayout ratingLineViewNavigationButton;
    RelativeLayout bhajanLineViewNavigationButton;
    RelativeLayout shareLineViewNavigationButton;
    RelativeLayout aboutUsLineViewNavigationButton;
    RelativeLayout exitLineViewNavigationButton;

    RecyclerView aartiRecyclerView;
    /**
     * Created empty in initView and filled in aartRecyclerViewInfo; the adapter keeps this same
     * list object, not a copy.
     */
    ArrayList<AartiInfoPojoClass> aartiInfoPojoClassArrayList;
    AartRecyclerViewAdapter aartRecyclerViewAdapter;
    RelativeLayout banner_container;
    /**
     * Stays null when onCreate finds no network, because AddFacebookBanner is then never called.
     */
    private AdView adView;
    String appPackageName;
    /**
     * Also null when offline; the delayed check in showAdWithDelay and onDestroy both test for
     * that.
     */
    private InterstitialAd interstitialAd;
    private AdView middleAdView;
    RelativeLayout bigBannerLayout;
    /**
     * Created in initView on the thread running onCreate (the main thread), so posted runnables
     * run there too.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run first: every later step reads fields assigned here, including handler and the
        // list.
        initView();
        // Offline, only a toast is shown and no ad objects are created; the list and listeners are
        // still set up below.
        if (!isNetworkAvailable()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.noInternetConncetion), Toast.LENGTH_SHORT).show();
        } else {
            AddFacebookBanner();
            middleFacebookBanner();
            // The ad id comes from ApiContantFile; the listener must be set before loadAd so
            // onAdLoaded is received.
            interstitialAd = new InterstitialAd(this, ApiContantFile.facebook_full_banneridText);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown as soon as it finishes loading, so the first display does
                    // not wait for the delayed check.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading is asynchronous; onCreate continues at once and the listener above reacts
            // when loading ends.
            interstitialAd.loadAd();

        }
        // Runs on both the online and offline paths, after initView has filled the view fields.
        setListner();
        aartRecyclerViewInfo();
        // Called even offline; then interstitialAd is null and the posted check does nothing.
        showAdWithDelay();

    }

    /**
     * Shows the interstitial ad after a delay if it is loaded and still valid.
     */
    private void showAdWithDelay() {
        // The delay is 15*60*1000 = 900000 ms, i.e. 15 minutes after onCreate; onDestroy removes
        // the runnable if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The null test covers the offline start, and isAdLoaded skips the show while
                // loading has not finished or has failed.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // An invalidated ad is left unshown and the runnable ends without
                    // rescheduling.
                    if (interstitialAd.isAdInvalidated()){
                        return;
                    }
                    interstitialAd.show();
                }
            }

        }, 15*60*1000);
    }

    private void aartRecyclerViewInfo() {
        // Insertion order is relied on: onBindViewHolder maps position 0, 1 and 2 to aarti,
        // chalisa and bhajan by position alone, not by the "01".."03" ids.
        aartiInfoPojoClassArrayList.add(new AartiInfoPojoClass("01", getResources().getString(R.string.title_arati), R.drawable.btn_arati));
        aartiInfoPojoClassArrayList.add(new AartiInfoPojoClass("02", getResources().getString(R.string.chalisaText), R.drawable.btn_fav));
        aartiInfoPojoClassArrayList.add(new AartiInfoPojoClass("03", getResources().getString(R.string.bhajanText), R.drawable.btn_bhjan));
        // Items are added before the adapter is created, so no notify call is needed; adding later
        // would need one.
        aartRecyclerViewAdapter = new AartRecyclerViewAdapter(getApplication(), aartiInfoPojoClassArrayList);
        // A span count of 1 makes the grid a single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplication(), 1);
        aartiRecyclerView.setLayoutManager(layoutManager);
        aartiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        aartiRecyclerView.setAdapter(aartRecyclerViewAdapter);
    }

    /**
     * Registers this activity for all ten drawer controls, then shows the Home indicator as the
     * starting selection.
     */
    private void setListner() {
        homeNavigationButton.setOnClickListener(this);
        aartiNavigationButton.setOnClickListener(this);
        chalisaNavigationButton.setOnClickListener(this);
        bhajanNavigationButton.setOnClickListener(this);
        shareNavigationButton.setOnClickListener(this);
        ratingNavigationButton.setOnClickListener(this);
        aboutUsNavigationButton.setOnClickListener(this);
        exitNavigationButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);


        homeLineViewNavigationButton.setVisibility(View.VISIBLE);
        aartiLineViewNavigationButton.setVisibility(View.GONE);
        chalisaLineViewNavigationButton.setVisibility(View.GONE);
        bhajanLineViewNavigationButton.setVisibility(View.GONE);
        shareLineViewNavigationButton.setVisibility(View.GONE);
        ratingLineViewNavigationButton.setVisibility(View.GONE);
        exitLineViewNavigationButton.setVisibility(View.GONE);
        aboutUsLineViewNavigationButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The pending delayed ad check is removed, then the ads are destroyed; they are null when
        // the activity started offline, hence the checks.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
        if (middleAdView != null) {
            middleAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The ads are destroyed before the superclass call so their resources are released while
        // the activity still exists.
        super.onDestroy();
    }

    /**
     * Same pattern as AddFacebookBanner but with a 250-high rectangle placed in bigBannerLayout.
     */
    private void middleFacebookBanner() {
        middleAdView = new AdView(this, ApiContantFile.middleRectangleidText, AdSize.RECTANGLE_HEIGHT_250);
        bigBannerLayout = findViewById(R.id.bigBannerLayout);
        // The ad view is attached to the layout before loadAd so the loaded ad has a place to
        // render.
        bigBannerLayout.addView(middleAdView);
        // Every callback is empty; a failed load just leaves the area without an ad.
        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener is attached before loadAd so no callback is missed.
        middleAdView.setAdListener(adListener);
        middleAdView.loadAd();
    }

    /**
     * Read once in onCreate; the result decides whether any ad object is created at all.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = conManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no active network, so the null test must come
        // first to avoid a NullPointerException.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Creates a 50-high banner, adds it to banner_container, and starts loading with callbacks
     * that do nothing.
     */
    private void AddFacebookBanner() {
        adView = new AdView(this, ApiContantFile.facebook_banner_add_idText, AdSize.BANNER_HEIGHT_50);
        banner_container = findViewById(R.id.banner_container);
        banner_container.addView(adView);
        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        adView.setAdListener(adListener);
        adView.loadAd();
    }

    private void initView() {
        // Handler is created here, not in showAdWithDelay, so onDestroy can always clear it, even
        // offline.
        handler=new Handler();
        aartiRecyclerView = findViewById(R.id.aartiRecyclerView);
        // Disabling nested scrolling lets the list scroll with its parent instead of on its own.
        aartiRecyclerView.setNestedScrollingEnabled(false);
        // Must exist before aartRecyclerViewInfo adds items to it.
        aartiInfoPojoClassArrayList = new ArrayList<>();
        drawer = findViewById(R.id.drawer);
        homeNavigationButton = findViewById(R.id.homeNavigationButton);
        aartiNavigationButton = findViewById(R.id.aartiNavigationButton);
        chalisaNavigationButton = findViewById(R.id.chalisaNavigationButton);
        bhajanNavigationButton = findViewById(R.id.bhajanNavigationButton);
        shareNavigationButton = findViewById(R.id.shareNavigationButton);
        ratingNavigationButton = findViewById(R.id.ratingNavigationButton);
        aboutUsNavigationButton = findViewById(R.id.aboutUsNavigationButton);
        exitNavigationButton = findViewById(R.id.exitNavigationButton);
        homeLineViewNavigationButton = findViewById(R.id.homeLineViewNavigationButton);
        aartiLineViewNavigationButton = findViewById(R.id.aartiLineViewNavigationButton);
        chalisaLineViewNavigationButton = findViewById(R.id.chalisaLineViewNavigationButton);
        bhajanLineViewNavigationButton = findViewById(R.id.bhajanLineViewNavigationButton);
        shareLineViewNavigationButton = findViewById(R.id.shareLineViewNavigationButton);
        ratingLineViewNavigationButton = findViewById(R.id.ratingLineViewNavigationButton);
        aboutUsLineViewNavigationButton = findViewById(R.id.aboutUsLineViewNavigationButton);
        exitLineViewNavigationButton = findViewById(R.id.exitLineViewNavigationButton);
        crossButton = findViewById(R.id.crossButton);
        toggleButton = findViewById(R.id.toggleButton);
    }

    @Override
    public void onClick(View v) {
        // Each drawer-row case first shows its own indicator and hides the other seven, then
        // performs its action; toggle and cross only move the drawer.
        switch (v.getId()) {
            case R.id.homeNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.VISIBLE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                closeDrawer();
                break;

            case R.id.aartiNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.VISIBLE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                // Same target as list position 0 in the adapter.
                Intent intent = new Intent(getApplication(), AartiScreenActivity.class);
                startActivity(intent);
                closeDrawer();
                break;

            case R.id.chalisaNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.VISIBLE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                String chalisaSangrahText = getResources().getString(R.string.chalisaSangrahText);
                Intent chalisaIntent = new Intent(getApplication(), BhajanScreenActivity.class);
                // Chalisa and bhajan open the same activity; only the "Value" string tells it
                // which collection to show.
                chalisaIntent.putExtra("Value", chalisaSangrahText);
                startActivity(chalisaIntent);
                closeDrawer();
                break;

            case R.id.bhajanNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.VISIBLE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                String bhajanSangrahText = getResources().getString(R.string.bhjanSangrahText);
                Intent bhajanIntent = new Intent(getApplication(), BhajanScreenActivity.class);
                bhajanIntent.putExtra("Value", bhajanSangrahText);
                startActivity(bhajanIntent);
                closeDrawer();
                break;

            case R.id.shareNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.VISIBLE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                // Share and rating leave the drawer open, unlike the other navigation rows.
                shareInfo();
                break;
            case R.id.ratingNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.VISIBLE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                // Opens the store listing for this app's own package through the market: scheme.
                Intent googleIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(googleIntent);
                break;
            case R.id.aboutUsNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.GONE);
                aboutUsLineViewNavigationButton.setVisibility(View.VISIBLE);
                Intent aboutIntent= new Intent(getApplication(), AboutUsActivity.class);
                startActivity(aboutIntent);
                closeDrawer();
                break;
            case R.id.exitNavigationButton:
                homeLineViewNavigationButton.setVisibility(View.GONE);
                aartiLineViewNavigationButton.setVisibility(View.GONE);
                chalisaLineViewNavigationButton.setVisibility(View.GONE);
                bhajanLineViewNavigationButton.setVisibility(View.GONE);
                shareLineViewNavigationButton.setVisibility(View.GONE);
                ratingLineViewNavigationButton.setVisibility(View.GONE);
                exitLineViewNavigationButton.setVisibility(View.VISIBLE);
                aboutUsLineViewNavigationButton.setVisibility(View.GONE);
                // Exit only closes the drawer and opens the confirmation dialog; the app quits
                // only if OK is pressed there.
                closeDrawer();
                BackPressMethod();
                break;
            case R.id.toggleButton:
                openDrawer();
                break;
            case R.id.crossButton:
                closeDrawer();
                break;
        }
    }

    // AppMessage Share Method
    private void shareInfo() {
        // Stored in a field, although only this method reads it.
        appPackageName = getApplication().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Builds a plain-text message that ends with a store link to this app's package, so the
        // link follows the installed package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "डाउनलोड करें और आरती संगरा ऐप का आनंद लें: https://play.google.com/store/apps/details?id=" + appPackageName);
        sendIntent.setType("text/plain");
        // This flag marks the launched activity to be cleared from the task when the task is
        // reset.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The system picks which app receives the ACTION_SEND text.
        startActivity(sendIntent);
    }

    /**
     * closeDrawers closes any open drawer, so it is harmless when none is open.
     */
    public void closeDrawer() {
        drawer.closeDrawers();
    }

    public void openDrawer() {
        // Opens the drawer attached to the left edge; toggleButton is the only caller.
        drawer.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so back always asks for confirmation instead of
        // finishing the activity.
        BackPressMethod();
    }

    private void BackPressMethod() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        // Inflated without a parent because the dialog supplies the container through setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_back_press_item, null);
        dialog.setView(dialogView);
        // show() builds and displays the dialog in one step; the returned dialog is kept so the
        // cancel handler can dismiss it.
        final AlertDialog alertDialog = dialog.show();

        RelativeLayout okButton = dialogView.findViewById(R.id.okButton);
        RelativeLayout cancelButton = dialogView.findViewById(R.id.cancelButton);
        RelativeLayout rateButton = dialogView.findViewById(R.id.rateButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the home screen first so the user lands there while this activity
                // finishes.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finish is followed by System.exit(0), which ends the whole process, not only
                // this activity.
                MainActivity.this.finish();
                System.exit(0);
            }
        });
        // Rating from the dialog opens the same store page as the drawer's rating row and leaves
        // the dialog open.
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent googleIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(googleIntent);
            }
        });
        // Cancel only dismisses the dialog and the activity keeps running.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Inner class so bind-time click handlers can call startActivity, getResources and
     * getApplication on the activity directly.
     */
    private class AartRecyclerViewAdapter extends RecyclerView.Adapter<AartRecyclerViewAdapter.MyViewHolderClass> {
        ArrayList<AartiInfoPojoClass> aartiInfoPojoClassArrayList;
        Context context;

        /**
         * Stores the activity's own list reference, so both share one list.
         */
        public AartRecyclerViewAdapter(Context context, ArrayList<AartiInfoPojoClass> aartiInfoPojoClassArrayList) {
            this.context = context;
            this.aartiInfoPojoClassArrayList = aartiInfoPojoClassArrayList;
        }

        @Override
        public MyViewHolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_item, parent, false);
            return new MyViewHolderClass(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolderClass holder, final int position) {
            // position indexes the shared list, which holds exactly the three items added in
            // aartRecyclerViewInfo.
            holder.titleTextView.setText(aartiInfoPojoClassArrayList.get(position).getTitle());
            // Picasso loads the drawable resource id stored in the item into the row's image view.
            Picasso.with(getApplication()).load(aartiInfoPojoClassArrayList.get(position).getImage()).into(holder.imageView);
            // A new listener is set on each bind and replaces the old one, so a reused row acts on
            // the position it was last bound to.
            holder.liveViewLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions 0 to 2 match the order used in aartRecyclerViewInfo; any other
                    // position does nothing when clicked.
                    if (position == 0) {
                        Intent intent = new Intent(getApplication(), AartiScreenActivity.class);
                        startActivity(intent);
                    } else if (position == 1) {
                        String chalisaSangrahText = getResources().getString(R.string.chalisaSangrahText);
                        Intent chalisaIntent = new Intent(getApplication(), BhajanScreenActivity.class);
                        chalisaIntent.putExtra("Value", chalisaSangrahText);
                        startActivity(chalisaIntent);
                    } else if (position == 2) {
                        String bhajanSangrahText = getResources().getString(R.string.bhjanSangrahText);
                        Intent bhajanIntent = new Intent(getApplication(), BhajanScreenActivity.class);
                        bhajanIntent.putExtra("Value", bhajanSangrahText);
                        startActivity(bhajanIntent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always 3 here, since the list is filled once and never changed.
            return aartiInfoPojoClassArrayList.size();
        }

        /**
         * Looks up the three row views once per inflated row so onBindViewHolder does not repeat
         * findViewById.
         */
        public class MyViewHolderClass extends RecyclerView.ViewHolder {
            ImageView imageView;
            LinearLayout liveViewLinearLayout;
            TextView titleTextView;

            public MyViewHolderClass(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                liveViewLinearLayout = itemView.findViewById(R.id.liveViewLinearLayout);
                titleTextView = itemView.findViewById(R.id.titleTextView);
            }
        }
    }

}
