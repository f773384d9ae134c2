/*
 * Shows six clock-design thumbnails and, when one is tapped, saves its number and opens
 * PredefinidosActivity in a fresh task. The thumbnails are analog or digital, depending on the
 * "tiporeloj" preference that ClockTypeActivity writes before it opens this screen. onCreate also
 * fills the hueco_banner container with an AdMob banner, or with a StartApp banner if that fails.
 * On alternate entries it loads an interstitial, and it flips the shared StaticValues.LANZA_PUBLI
 * flag each time. Back returns to ClockTypeActivity after clearing that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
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

public class ClockDesignActivity extends Activity {

    @BindView(R.id.reloj1)
    ImageView reloj1;
    @BindView(R.id.reloj2)
    ImageView reloj2;
    @BindView(R.id.reloj3)
    ImageView reloj3;
    @BindView(R.id.reloj4)
    ImageView reloj4;
    @BindView(R.id.reloj5)
    ImageView reloj5;
    @BindView(R.id.reloj6)
    ImageView reloj6;



    /**
     * Last design picked, 1 to 6, set in elegir; it is static, so it outlives this instance.
     */
    public static int opc=1;
    SharedPreferences prefe;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because requesting a feature after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_clock_design);
        // Fills the six @BindView fields and wires the @OnClick methods through
        // ClockDesignActivity_ViewBinding; the thumbnails stay null until this runs.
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
                // A later onAdLoaded, such as on a banner refresh, finds mAdView already attached,
                // and adding a view that has a parent throws, so the banner is added only once.
                if (mAdView.getParent() == null) {
                    vista.addView(mAdView);
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner banner;
                banner = new Banner(ClockDesignActivity.this);
                LinearLayout vista = findViewById(R.id.hueco_banner);
                // The fallback goes only into an empty container, so a failure after an AdMob
                // banner is showing does not stack a second banner.
                if (vista.getChildCount() == 0) {
                    vista.addView(banner);
                }

            }
        });


        // The flag alternates across the screens that use it: true here loads an interstitial and
        // sets the flag false, so the next such screen skips the interstitial and sets the flag
        // true again.
        if (StaticValues.LANZA_PUBLI){
            mInterstitialAd = new InterstitialAd(this);
            // Set the ad unit ID
            //Your ad unit id
            mInterstitialAd.setAdUnitId(StaticValues.INTERSTITIAL_ID);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The field is null after onDestroy, so an ad that finishes loading once the
                    // screen is gone is not shown.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Falls back to a StartApp full-screen ad whenever the AdMob interstitial
                    // cannot load.
                    StartAppSDK.init( ClockDesignActivity.this, StaticValues.STARTAPP_ID, true);
                    StartAppAd.showAd(ClockDesignActivity.this);

                }

            });
            mInterstitialAd.loadAd(new AdRequest.Builder().build());


            StaticValues.LANZA_PUBLI = false;
        }else{
            StaticValues.LANZA_PUBLI = true;

        }
        prefe= PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key defaults to 1, so with no saved type the analog thumbnails are shown; any
        // other value, such as 2 from the digital choice, shows the digital set.
        if(prefe.getInt("tiporeloj", 1)==1){
            reloj1.setImageResource(R.mipmap.mini_analog1);
            reloj2.setImageResource(R.mipmap.mini_analog2);
            reloj3.setImageResource(R.mipmap.mini_analog3);
            reloj4.setImageResource(R.mipmap.mini_analog4);
            reloj5.setImageResource(R.mipmap.mini_analog5);
            reloj6.setImageResource(R.mipmap.mini_analog6);
        }else{
            reloj1.setImageResource(R.mipmap.mini_digital1);
            reloj2.setImageResource(R.mipmap.mini_digital2);
            reloj3.setImageResource(R.mipmap.mini_digital3);
            reloj4.setImageResource(R.mipmap.mini_digital4);
            reloj5.setImageResource(R.mipmap.mini_digital5);
            reloj6.setImageResource(R.mipmap.mini_digital6);

        }

    }

    @OnClick(R.id.reloj1)
    public void pr1(View view){
        elegir(1);
    }

    @OnClick(R.id.reloj2)
    public void pr2(View view){
        elegir(2);
    }

    @OnClick(R.id.reloj3)
    public void pr3(View view){
        elegir(3);
    }

    @OnClick(R.id.reloj4)
    public void pr4(View view){
        elegir(4);
    }

    @OnClick(R.id.reloj5)
    public void pr5(View view){
        elegir(5);
    }

    @OnClick(R.id.reloj6)
    public void pr6(View view){
        elegir(6);
    }





   /**
    * Stores the design number in the static opc and in the "modeloreloj" preference. commit writes
    * synchronously, so the value is saved before PredefinidosActivity starts. NEW_TASK with
    * CLEAR_TASK removes the existing activities, so Back from the next screen does not return
    * here.
    */
   private void elegir(int i){
       opc=i;
       prefe.edit().putInt("modeloreloj", i).commit();
       Intent intent = new Intent(ClockDesignActivity.this, PredefinidosActivity.class);
       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(intent);
       finish();

   }


    @Override
    protected void onDestroy() {
        // Drops the interstitial reference, so an interstitial that loads after the screen closed
        // is not shown.
        mInterstitialAd=null;
        mAdView.destroy();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        // Clearing the flag makes ClockTypeActivity's onCreate take its else branch, so going back
        // shows no interstitial and re-arms the flag for the next screen.
        StaticValues.LANZA_PUBLI = false;
        Intent i = new Intent(ClockDesignActivity.this, ClockTypeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();

    }
}
