/*
 * Shows twelve predefined backgrounds. Tapping one saves its zero-based index to shared
 * preferences and opens VisualizarActivity in a fresh task. onCreate attaches a banner, handles
 * the alternating LANZA_PUBLI interstitial the same way as Pantalla2Activity, sets
 * MainActivity.act and clears the deFav preference. Back goes to ClockDesignActivity.
 */
package pelrotia.theme.CLOCK.autumn;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

import pelrotia.theme.CLOCK.autumn.util.StaticValues;

public class PredefinidosActivity extends Activity {

    SharedPreferences prefe;
    /**
     * Banner attached to hueco_banner once it loads and destroyed in onDestroy.
     */
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_predefinidos);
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
                Banner banner = new Banner(PredefinidosActivity.this);

                LinearLayout lnl = findViewById(R.id.hueco_banner);
                if (lnl.getChildCount() == 0) {
                    lnl.addView(banner);
                }
            }
        });

        // Alternates with each screen that checks it. Arriving with true requests an interstitial
        // and leaves false for the next screen; arriving with false shows none and leaves true.
        if(StaticValues.LANZA_PUBLI){
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(StaticValues.INTERSTITIAL_ID);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // StartApp ad shown in place of the AdMob interstitial when that fails to
                    // load.
                    StartAppSDK.init(PredefinidosActivity.this, StaticValues.STARTAPP_ID, true);
                    StartAppAd.showAd(PredefinidosActivity.this);
                }
            });

            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            StaticValues.LANZA_PUBLI = false;
        }else{
            StaticValues.LANZA_PUBLI = true;
        }
        prefe = PreferenceManager.getDefaultSharedPreferences(this);
        // Static, so once this screen has opened the flag stays true for the rest of the process;
        // nothing in these screens resets it.
        MainActivity.act=true;
        // Written false both here and in avanzar(), so it is always false when VisualizarActivity
        // is opened from this screen.
        prefe.edit().putBoolean("deFav",false).commit();
    }

    /**
     * Each fondoN handler passes its own number N, from 1 to 12, to avanzar().
     */
    @OnClick(R.id.fondo1)
    public void fondo1(View v) {
        avanzar(1);
    }

    @OnClick(R.id.fondo2)
    public void fondo2(View v) {
        avanzar(2);
    }

    @OnClick(R.id.fondo3)
    public void fondo3(View v) {
        avanzar(3);
    }

    @OnClick(R.id.fondo4)
    public void fondo4(View v) {
        avanzar(4);
    }

    @OnClick(R.id.fondo5)
    public void fondo5(View v) {
        avanzar(5);
    }

    @OnClick(R.id.fondo6)
    public void fondo6(View v) {
        avanzar(6);
    }

    @OnClick(R.id.fondo7)
    public void fondo7(View v) {
        avanzar(7);
    }

    @OnClick(R.id.fondo8)
    public void fondo8(View v) {
        avanzar(8);
    }

    @OnClick(R.id.fondo9)
    public void fondo9(View v) {
        avanzar(9);
    }

    @OnClick(R.id.fondo10)
    public void fondo10(View v) {
        avanzar(10);
    }

    @OnClick(R.id.fondo11)
    public void fondo11(View v) {
        avanzar(11);
    }

    @OnClick(R.id.fondo12)
    public void fondo12(View v) {
        avanzar(12);
    }

    /**
     * Stores numero - 1 under both fondo and fondoElegido, so the keys are zero-based: fondo5
     * calls avanzar(5) and saves 4. Each put is committed separately, before the next screen
     * starts.
     */
    private void avanzar(int numero){
        prefe.edit().putInt("fondo",numero-1).commit();
        prefe.edit().putInt("fondoElegido",numero-1).commit();
        prefe.edit().putBoolean("deFav",false).commit();
        Intent i=new Intent(this,VisualizarActivity.class);
        // NEW_TASK with CLEAR_TASK makes VisualizarActivity the root of a new task; finish() ends
        // this screen too.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A late onAdLoaded callback sees null here and skips show() once this screen is gone.
        mInterstitialAd=null;
        mAdView.destroy();
        super.onDestroy();
    }

    public void onBackPressed() {
        // With the flag false, the next screen that checks it shows no interstitial and sets it
        // back to true.
        StaticValues.LANZA_PUBLI=false;
        Intent i=new Intent(this,ClockDesignActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }
}
