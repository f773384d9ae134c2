/*
 * Lets the user choose analog or digital clocks and saves the choice as the "tiporeloj"
 * preference, 1 for analog and 2 for digital. ClockDesignActivity reads that preference to pick
 * its thumbnails, and this screen opens it next. onCreate sets up the same banner and alternating
 * interstitial as ClockDesignActivity, driven by StaticValues.LANZA_PUBLI. Back goes to
 * Pantalla2Activity.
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

public class ClockTypeActivity extends Activity {
    /**
     * Last type chosen, 1 or 2, held statically.
     */
    public static int opc=1;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    SharedPreferences prefe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_clock_type);
        // Wires the analog and digital taps through ClockTypeActivity_ViewBinding; this screen
        // binds no fields.
        ButterKnife.bind(this);


        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(StaticValues.BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LinearLayout vista = findViewById(R.id.hueco_banner);
                // The banner is added only once, because a repeated onAdLoaded finds it already
                // attached and adding it again would throw.
                if (mAdView.getParent() == null) {
                    vista.addView(mAdView);
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner banner;
                banner = new Banner(ClockTypeActivity.this);
                LinearLayout vista = findViewById(R.id.hueco_banner);
                // The fallback goes only into an empty container, so it never sits next to the
                // AdMob banner.
                if (vista.getChildCount() == 0) {
                    vista.addView(banner);
                }

            }
        });


        // Loads an interstitial on this entry and clears the flag, so the next screen that checks
        // the flag does not load one.
        if (StaticValues.LANZA_PUBLI){
            mInterstitialAd = new InterstitialAd(this);
            // Set the ad unit ID
            //Your ad unit id
            mInterstitialAd.setAdUnitId(StaticValues.INTERSTITIAL_ID);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A StartApp full-screen ad is the fallback when the AdMob interstitial fails.
                    StartAppSDK.init( ClockTypeActivity.this, StaticValues.STARTAPP_ID, true);
                    StartAppAd.showAd(ClockTypeActivity.this);

                }

            });
            mInterstitialAd.loadAd(new AdRequest.Builder().build());


            StaticValues.LANZA_PUBLI = false;
        }else{
            StaticValues.LANZA_PUBLI = true;

        }
        // Used only in elegir, so it must be set here before any tap arrives.
        prefe= PreferenceManager.getDefaultSharedPreferences(this);





    }

    @OnClick(R.id.analog)
    public void analogico(View view) {
        elegir(1);
    }
    @OnClick(R.id.digital)
    public void digit(View view) {
        elegir(2);
    }


    /**
     * commit writes the type before ClockDesignActivity starts and reads it. No task-clearing
     * flags are set here; overridePendingTransition(0, 0) switches screens without animation, and
     * finish removes this screen from the back stack.
     */
    private void elegir(int i){
        opc=i;
        prefe.edit().putInt("tiporeloj", i).commit();
        Intent i2 = new Intent(ClockTypeActivity.this, ClockDesignActivity.class);
        startActivity(i2);
        overridePendingTransition(0, 0);
        finish();
    }


    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        // Clearing the flag skips the interstitial on the next screen that checks it.
        StaticValues.LANZA_PUBLI = false;
        Intent i = new Intent(ClockTypeActivity.this, Pantalla2Activity.class);

        startActivity(i);
        finish();

    }
}
