/*
 * Runs the opening screen. It sets up both ad SDKs, shows a banner, creates two storage folders,
 * records screen and device facts in the default shared preferences, and sets the shared
 * interstitial flag for the next screen. Tapping the start view opens Pantalla2Activity in a new
 * task, and back asks before closing.
 */
package pelrotia.theme.CLOCK.autumn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;

import pelrotia.theme.CLOCK.autumn.util.StaticValues;

public class MainActivity extends Activity{

    private AdView mAdView;
    /**
     * Folders under external storage whose names come from string resources; both are created in
     * onCreate if absent.
     */
    File path,path2;
    SharedPreferences prefe;
    private InterstitialAd mInterstitialAd;
    /**
     * Shared static flag, false until PredefinidosActivity sets it true; nothing in these screens
     * sets it back to false.
     */
    public static boolean act=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Relaunched from the launcher while the task already exists
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        StartAppAd.disableSplash();

        // Setting the flag true here makes Pantalla2Activity, the next screen, request an
        // interstitial; that screen then clears it.
        StaticValues.LANZA_PUBLI = true;

        MobileAds.initialize(this, StaticValues.APP_ID);
        StartAppSDK.init(this, StaticValues.STARTAPP_ID, false);
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(StaticValues.BANNER_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                LinearLayout lnl = findViewById(R.id.hueco_banner);
                // A banner that loads again is already attached, so it is added only once.
                if (mAdView.getParent() == null) {
                    lnl.addView(mAdView);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner banner = new Banner(MainActivity.this);

                LinearLayout lnl = findViewById(R.id.hueco_banner);
                // The fallback banner goes in only when the slot is empty, so it never stacks on a
                // loaded AdMob banner or on an earlier fallback.
                if (lnl.getChildCount() == 0) {
                    lnl.addView(banner);
                }
            }
        });

        path= new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaSave));
        path2= new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp));

        // mkdirs also creates missing parent folders; its result is not checked.
        if (!path.exists()) { path.mkdirs(); }
        if (!path2.exists()) { path2.mkdirs(); }

        prefe = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            final Display disp = ((WindowManager)getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
            final int height = disp.getHeight();
            final int width = disp.getWidth();
            // Each value is committed in its own edit. If an exception is thrown, the keys written
            // before it stay and the catch below skips the rest.
            prefe.edit().putInt("heightpantalla",height).commit();
            prefe.edit().putInt("widthpantalla",width).commit();

            String modelo = Build.MODEL;
            prefe.edit().putString("tlfnmodel",modelo).commit();

            // Stored as the int 2 for tablets and 1 otherwise, not as a boolean.
            if(esTablet(this)){
                prefe.edit().putInt("tablet",2).commit();
            }else{
                prefe.edit().putInt("tablet",1).commit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Masks out the size bits of screenLayout. Large and extra-large screens, the values at or
     * above SCREENLAYOUT_SIZE_LARGE, count as tablets, while small and normal screens do not.
     */
    public static boolean esTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @OnClick(R.id.taptostart)
    public void start(View v) {
        Intent i=new Intent(this,Pantalla2Activity.class);
        // NEW_TASK with CLEAR_TASK starts Pantalla2Activity as the root of a fresh task, and
        // finish() ends this screen as well.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit ?");
        // Not cancelable, so touching outside or pressing back again leaves the dialog open; only
        // Yes, which finishes the activity, or No, which dismisses the dialog, closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }
}
