/*
 * Runs the second screen, which offers choosing a clock or opening favourites once external
 * storage read and write access is held. onCreate shows a banner, may show an interstitial
 * depending on the shared LANZA_PUBLI flag, and starts a permission check that creates perms.
 * choose() and favs() read perms.granted, and onRequestPermissionsResult updates it. Back returns
 * to MainActivity in a fresh task.
 */
package pelrotia.theme.CLOCK.autumn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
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
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import pelrotia.theme.CLOCK.autumn.util.Permissions;
import pelrotia.theme.CLOCK.autumn.util.StaticValues;

import pub.devrel.easypermissions.EasyPermissions;

public class Pantalla2Activity extends Activity {

    /**
     * Banner built in code and attached to hueco_banner only after it loads; destroyed in
     * onDestroy.
     */
    private AdView mAdView;
    SharedPreferences prefe;
    String[] permis;
    /**
     * Replaced by a new object on every checkPermissions() call, so the granted flag set by
     * onRequestPermissionsResult belongs to the latest object.
     */
    Permissions perms;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pantalla2);
        ButterKnife.bind(this);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(StaticValues.BANNER_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                LinearLayout lnl = findViewById(R.id.hueco_banner);
                if (mAdView.getParent() == null) {
                    lnl.addView(mAdView);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner banner = new Banner(Pantalla2Activity.this);

                LinearLayout lnl = findViewById(R.id.hueco_banner);
                if (lnl.getChildCount() == 0) {
                    lnl.addView(banner);
                }
            }
        });

        // LANZA_PUBLI toggles on each pass. When it is true, an interstitial is requested and the
        // flag is set false; when it is false, the flag is only set true. Coming from
        // MainActivity, which sets it true, this screen requests an ad; reached with it false, it
        // shows none and the next screen that checks the flag will request one.
        if(StaticValues.LANZA_PUBLI){
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(StaticValues.INTERSTITIAL_ID);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shown as soon as it arrives, unless the screen has closed.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // If the AdMob interstitial fails, the StartApp SDK is initialised again, with
                    // true as the last argument, and its ad is shown instead.
                    StartAppSDK.init(Pantalla2Activity.this,
                            StaticValues.STARTAPP_ID, true);
                    StartAppAd.showAd(Pantalla2Activity.this);
                }
            });

            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            StaticValues.LANZA_PUBLI = false;
        }else{
            StaticValues.LANZA_PUBLI = true;
        }

        prefe = PreferenceManager.getDefaultSharedPreferences(this);
        // perms is created here; choose() and favs() read perms.granted, so this must run before
        // any click.
        checkPermissions();
    }

    @OnClick(R.id.chooseclock)
    public void choose(View v) {
        // Without the permissions, the click only asks again, so the user must tap once more after
        // granting.
        if(perms.granted){
            Intent i=new Intent(this,ClockTypeActivity.class);
            // Opens ClockTypeActivity as the root of a new task with no transition animation, and
            // this screen finishes.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
        }else{
            checkPermissions();
        }
    }

    @OnClick(R.id.favoritos)
    public void favs(View v) {
        if(perms.granted){
            // Same path as choose(), but the target is FavoritosActivity.
            Intent i=new Intent(this,FavoritosActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
        }else{
            checkPermissions();
        }
    }

    /**
     * Builds a new Permissions object for READ and WRITE_EXTERNAL_STORAGE each time and runs its
     * hasAllPerms() check; choose() and favs() read the outcome later from perms.granted.
     */
    private void checkPermissions() {

        permis = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        perms = new Permissions(this, permis);

        perms.hasAllPerms();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both permissions are checked as currently held rather than from grantResults, so a
        // partial grant leaves granted false.
        permis = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, permis)) {
            perms.granted=true;
        }else{
            perms.granted=false;
        }

        // Passes the result on to EasyPermissions as well, after granted has been set.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // The interstitial's onAdLoaded reads this field, and mAdView is destroyed before
        // super.onDestroy().
        mInterstitialAd=null;
        mAdView.destroy();
        super.onDestroy();
    }

    public void onBackPressed() {
        // Forces the flag false. MainActivity sets it true again on creation, so the next trip
        // forward still requests an interstitial.
        StaticValues.LANZA_PUBLI=false;
        Intent i=new Intent(this,MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }
}
