/*
 * Shows the user's favourite backgrounds in a four-column grid. onCreate sets up the banner and
 * the alternating interstitial like the other screens, then starts a loading animation over a
 * black overlay and runs CargarListas. That task builds a 144-entry background list and keeps the
 * entries whose "fav" plus index preference is true. When the task finishes on the UI thread, it
 * hands the favourites to ImageAdapterFavs and hides the overlay. Back returns to
 * Pantalla2Activity in a fresh task.
 */
package pelrotia.theme.CLOCK.autumn;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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

import java.util.ArrayList;
import java.util.List;

import pelrotia.theme.CLOCK.autumn.util.Favoritos;
import pelrotia.theme.CLOCK.autumn.util.Fondo;
import pelrotia.theme.CLOCK.autumn.util.ImageAdapterFavs;
import pelrotia.theme.CLOCK.autumn.util.StaticValues;

public class FavoritosActivity extends Activity {
    @BindView(R.id.rv2)
    RecyclerView rv;
    @BindView(R.id.animacion)
    ImageView animacion;
    @BindView(R.id.flnegro)
    FrameLayout flnegro;


    /**
     * The cargando background of animacion, started in onCreate.
     */
    AnimationDrawable animation;

    /**
     * All 144 candidate backgrounds, built by datos in the background task; an entry's position in
     * this list is the number in its "fav" key.
     */
    List<Fondo> ivsPredf;
    /**
     * Favourites to display, replaced by an empty list in each onCreate and filled by
     * obtengoFavoritosPref; it is static, so every instance shares it.
     */
    public static List<Favoritos> ivs;

    SharedPreferences prefe;



    private AdView mAdView;
    private InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_favoritos);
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
                // Prevents a second add when onAdLoaded runs again for a banner that is already
                // attached, which would throw.
                if (mAdView.getParent() == null) {
                    vista.addView(mAdView);
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner banner;
                banner = new Banner(FavoritosActivity.this);
                LinearLayout vista = findViewById(R.id.hueco_banner);
                // The StartApp banner goes in only if the container is still empty.
                if (vista.getChildCount() == 0) {
                    vista.addView(banner);
                }

            }
        });


        // Same alternation as the other screens: an interstitial loads only when the flag is true,
        // and the flag is flipped for the next screen.
        if (StaticValues.LANZA_PUBLI){
            mInterstitialAd = new InterstitialAd(this);
            // Set the ad unit ID
            //Your ad unit id
            mInterstitialAd.setAdUnitId(StaticValues.INTERSTITIAL_ID);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // onDestroy nulls the field, so a load that finishes after the screen is gone
                    // does not show the ad.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    StartAppSDK.init( FavoritosActivity.this, StaticValues.STARTAPP_ID, true);
                    StartAppAd.showAd(FavoritosActivity.this);

                }

            });
            mInterstitialAd.loadAd(new AdRequest.Builder().build());


            StaticValues.LANZA_PUBLI = false;
        }else{
            StaticValues.LANZA_PUBLI = true;

        }




        prefe = PreferenceManager.getDefaultSharedPreferences(this);
        // Must exist before CargarListas runs, because obtengoFavoritosPref adds to it.
        ivs = new ArrayList<>();


        animacion.setBackgroundResource(R.drawable.cargando);
        // The cast holds only while R.drawable.cargando is an animation-list drawable.
        animation = (AnimationDrawable) animacion.getBackground();
          animation.start();

        // The black overlay covers the grid until onPostExecute hides it.
        flnegro.setVisibility(View.VISIBLE);

        new CargarListas().execute();

        MainActivity.act=false;

    }






    //--------------------------------ASYNCTASK IMAGENES-----------------------------------
    public class CargarListas extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Void doInBackground(Void... url) {

            // Runs off the UI thread; datos must come first because obtengoFavoritosPref walks
            // ivsPredf.
            datos();
            obtengoFavoritosPref();
            return null;
        }



        @Override
        protected void onPostExecute(Void result) {

            // The arguments mean 4 columns, vertical, not reversed.
            rv.setLayoutManager(new GridLayoutManager(FavoritosActivity.this,4,GridLayoutManager.VERTICAL,false));
            // Tells the RecyclerView that adapter changes do not alter its own size, so it need
            // not re-measure itself for them.
            rv.setHasFixedSize(true);
            ImageAdapterFavs adapter = new ImageAdapterFavs(ivs, FavoritosActivity.this );
            rv.setAdapter(adapter);

            // Hides the overlay only after the adapter is set, so the grid appears already filled.
            flnegro.setVisibility(View.GONE);
            super.onPostExecute(result);
        }
    }

    //--------------------------------OBTENER PARAMETROS DE PREFERENCIA
    private void obtengoFavoritosPref(){
        Favoritos fv;
        // Each index whose "fav" plus index preference is true becomes a Favoritos holding the
        // background, two numbers chosen by twelve-wide ranges, and the index. Indices 0 to 71 get
        // 1 with 1 to 6, and indices 72 to 143 get 2 with 1 to 6. For example, i = 100 falls in 96
        // to 107 and gives 2 and 3, while i = 30 gives 1 and 3. Missing keys count as false, and
        // the list keeps index order.
        for(int i=0;i<ivsPredf.size();i++){
            if(prefe.getBoolean("fav"+i, false)==true) {

                if(i<12){
                   fv = new Favoritos(ivsPredf.get(i), 1,1,i);

                }else if(i<24){
                    fv = new Favoritos(ivsPredf.get(i), 1,2,i);

                }else if(i<36){
                    fv = new Favoritos(ivsPredf.get(i), 1,3,i);

                }else if(i<48){
                    fv = new Favoritos(ivsPredf.get(i), 1,4,i);

                }else if(i<60){
                    fv = new Favoritos(ivsPredf.get(i), 1,5,i);

                }else if(i<72){
                    fv = new Favoritos(ivsPredf.get(i), 1,6,i);

                }else if(i<84){
                    fv = new Favoritos(ivsPredf.get(i), 2,1,i);

                }else if(i<96){
                    fv = new Favoritos(ivsPredf.get(i), 2,2,i);

                }else if(i<108){
                    fv = new Favoritos(ivsPredf.get(i), 2,3,i);

                }else if(i<120){
                    fv = new Favoritos(ivsPredf.get(i), 2,4,i);

                }else if(i<132){
                    fv = new Favoritos(ivsPredf.get(i), 2,5,i);

                }else{
                    // Covers indices 132 and above; datos stops at index 143.
                    fv = new Favoritos(ivsPredf.get(i), 2,6,i);

                }
               ivs.add(fv);
            }

        }
    }


    //---------------AÑADO LAS POSIBILIDADES---------------------------------------------------
    private void datos(){
        // Rebuilt on every run, so repeated loads do not append duplicates.
        ivsPredf= new ArrayList<>();

        // Twelve passes of twelve backgrounds give 144 entries, where index i holds fondo number i
        // % 12 + 1; for example, index 30 holds fondo7.
        for(int i=0;i<12;i++) {
            ivsPredf.add(new Fondo(R.drawable.fondo1));
            ivsPredf.add(new Fondo(R.drawable.fondo2));
            ivsPredf.add(new Fondo(R.drawable.fondo3));
            ivsPredf.add(new Fondo(R.drawable.fondo4));
            ivsPredf.add(new Fondo(R.drawable.fondo5));
            ivsPredf.add(new Fondo(R.drawable.fondo6));
            ivsPredf.add(new Fondo(R.drawable.fondo7));
            ivsPredf.add(new Fondo(R.drawable.fondo8));
            ivsPredf.add(new Fondo(R.drawable.fondo9));
            ivsPredf.add(new Fondo(R.drawable.fondo10));
            ivsPredf.add(new Fondo(R.drawable.fondo11));
            ivsPredf.add(new Fondo(R.drawable.fondo12));


        }

    }



    @Override
    protected void onDestroy() {
        // Lets the interstitial listener's null check skip showing the ad after the screen closes.
        mInterstitialAd=null;
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Clears the flag so the next screen that checks it shows no interstitial.
        StaticValues.LANZA_PUBLI = false;
        Intent i = new Intent(FavoritosActivity.this, Pantalla2Activity.class);
        // NEW_TASK with CLEAR_TASK starts Pantalla2Activity in a fresh task and removes this
        // screen and any screens below it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();

    }

    /**
     * An empty handler still makes the top bar clickable, so taps on it are consumed there instead
     * of reaching the views behind it.
     */
    @OnClick(R.id.barra_superior)
    public void nothing(View view) {
    }


}
