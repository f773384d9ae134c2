/*
 * Shows a full-screen preview of a clock theme over a chosen background, with ad banners, a
 * favourite toggle and a button that hands the clock to the system live wallpaper picker. onCreate
 * loads the ads, reads the selection from default SharedPreferences, and draws the background and
 * clock through cargoFoto and establecerReloj. It then starts a background thread that calls
 * tiempo once a second on the UI thread to redraw the hands or the text. The puede flag gates the
 * set, favourite and back actions, and it turns false once onActivityResult accepts the wallpaper
 * change. pararhilo interrupts the previous ticker before each restart and on destroy.
 */
package pelrotia.theme.CLOCK.autumn;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import pelrotia.theme.CLOCK.autumn.util.LiveWallpaperService;
import pelrotia.theme.CLOCK.autumn.util.StaticValues;

public class VisualizarActivity extends Activity implements Animation.AnimationListener {
    @BindView(R.id.addfav)
    ImageView addfav;
    @BindView(R.id.mensaje)
    ImageView mensaje;
    @BindView(R.id.fondomovil)
    ImageView fondomovil;
    @BindView(R.id.esfera)
    ImageView esfera;
    @BindView(R.id.numeros)
    ImageView numeros;
    @BindView(R.id.hora)
    ImageView agujahoras;
    @BindView(R.id.segundos)
    ImageView agujasegundos;
    @BindView(R.id.minutos)
    ImageView agujaminutos;
    @BindView(R.id.tvtiempo)
    TextClock tvtiempo;
    /**
     * Default preferences read in onCreate; the selection, favourite flags and wallpaper choice
     * are all read from and written back to these keys.
     */
    SharedPreferences prefe;
    /**
     * Key number for "fav"+position. Outside favourites it is (modeloreloj-1)*12 + fondo, plus 72
     * for digital: analog model 2 with fondo 3 gives 15, so key "fav15"; the same as digital gives
     * 87.
     */
    int position;
    /**
     * Index into FavoritosActivity.ivs, and the value stored as "wallpaper" in the main flow.
     */
    int posarray;
    /**
     * favorito mirrors the addfav icon state; favor lets the removal from the favourites path run
     * once, so repeated taps during the 800 ms message do nothing.
     */
    boolean favorito, favor;
    /**
     * Request code for the live wallpaper picker, matched in onActivityResult.
     */
    public static int NT = 100;
    String manufacturer;
    /**
     * When false, doDown, doFav and the custom part of onBackPressed do nothing; set false once
     * the wallpaper change is accepted.
     */
    boolean puede;
    int heightpantalla;
    int widthpantalla;
    private Typeface fuenteHora;
    /**
     * Set to null in onDestroy so a late onAdLoaded finds nothing to show.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_visualizar);

        // Fills the @BindView fields and wires the click methods through
        // VisualizarActivity_ViewBinding; it needs the layout set above.
        ButterKnife.bind(this);

        // Create an AdView and put it into the layout once it has loaded;
        // fall back to a StartApp banner if it fails.
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(StaticValues.BANNER_ID);
        AdRequest ar = new AdRequest.Builder().build();
        mAdView.loadAd(ar);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LinearLayout layout = findViewById(R.id.hueco_banner);
                // A second onAdLoaded, for example on refresh, would try to add a view that
                // already has a parent, which throws.
                if (mAdView.getParent() == null) {
                    layout.addView(mAdView);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Banner startAppBanner = new Banner(VisualizarActivity.this);
                LinearLayout layout = findViewById(R.id.hueco_banner);
                // The fallback banner goes in only when the slot is empty, so it never stacks on
                // an AdMob banner placed earlier.
                if (layout.getChildCount() == 0) {
                    layout.addView(startAppBanner);
                }
            }
        });

        // The flag flips on every creation, so the interstitial loads on every other preview: true
        // loads it and sets false, false just resets to true. onBackPressed forces false, so the
        // preview after a back press skips it.
        if (StaticValues.LANZA_PUBLI) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(StaticValues.INTERSTITIAL_ID);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    // Shown as soon as it loads, on top of the preview, unless the preview has
                    // closed.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // When AdMob has no interstitial, the StartApp SDK is initialised here and its
                    // full-screen ad is shown instead.
                    StartAppSDK.init(VisualizarActivity.this,
                            StaticValues.STARTAPP_ID, true);
                    StartAppAd.showAd(VisualizarActivity.this);
                }


            });


            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

            StaticValues.LANZA_PUBLI = false;
        } else {
            StaticValues.LANZA_PUBLI = true;
        }
        manufacturer = Build.MANUFACTURER;

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        heightpantalla = display.getHeight();
        widthpantalla = display.getWidth();
        // The message overlay stays hidden until an action shows it for 800 ms.
        mensaje.setVisibility(View.GONE);
        prefe = PreferenceManager.getDefaultSharedPreferences(this);
        position = prefe.getInt("fondo", 1);
        posarray = prefe.getInt("fondoElegido", 0);
        // Arms the one-time removal for the favourites path of doFav.
        favor = true;
        cargoFoto();

        puede = true;

        // Draws once at once, so the clock is not blank for the first second before the ticker
        // posts its first update.
        tiempo();

        // Stops any ticker left from before starting a new one; onResume repeats this pair.
        pararhilo();
        hil();

    }

    Thread thread;

    /**
     * Analog mode rotates each hand bitmap by degrees from the clock fields, each minus 1:
     * seconds*6, minutes*6, hours*30. At 15:20:45 that is 269, 119 and 449, the last being 89
     * after a full turn. The hour hand uses whole hours only. Digital mode writes "HH:mm:ss" into
     * tvtiempo. All three bitmaps are decoded again on every tick, and any exception is swallowed.
     */
    private void tiempo() {
        try {
            Date date = new GregorianCalendar().getTime();
            String formato = "HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(formato);
            String hora = sdf.format(date);

            if (prefe.getInt("tiporeloj", 1) == 1)//analogico
            {


                Matrix matrix = new Matrix();
                int angle = (date.getSeconds() * 6) - 1;
                matrix.postRotate(angle);

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.aguja_segundos_arriba);
                // With a rotation matrix, createBitmap returns a new bitmap sized to the rotated
                // bounding box, and the ImageView places that box.
                Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                agujasegundos.setImageBitmap(bitmap2);

                Matrix matrixm = new Matrix();
                final int anglem = (date.getMinutes() * 6) - 1;
                matrixm.postRotate(anglem);

                Bitmap bitmapm = BitmapFactory.decodeResource(getResources(), R.mipmap.aguja_minutos_arriba);
                Bitmap bitmap2m = Bitmap.createBitmap(bitmapm, 0, 0, bitmapm.getWidth(), bitmapm.getHeight(), matrixm, true);
                agujaminutos.setImageBitmap(bitmap2m);

                Matrix matrixh = new Matrix();
                final int angleh = (date.getHours() * 30) - 1;
                matrixh.postRotate(angleh);

                Bitmap bitmaph = BitmapFactory.decodeResource(getResources(), R.mipmap.aguja_horas_arriba);
                Bitmap bitmap2h = Bitmap.createBitmap(bitmaph, 0, 0, bitmaph.getWidth(), bitmaph.getHeight(), matrixh, true);
                agujahoras.setImageBitmap(bitmap2h);
            } else {


                tvtiempo.setText(hora);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Interrupts the current ticker if it is still running; the thread field keeps the old
     * reference until hil replaces it.
     */
    private void pararhilo() {
        try {
            if (thread != null) {
                if (thread.isAlive()) {
                    thread.interrupt();


                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The loop sleeps 1000 ms and then posts tiempo to the UI thread, because views may only be
     * changed there. An interrupt during sleep throws InterruptedException, which ends the loop.
     * An interrupt during the post sets the flag, so the next sleep throws at once.
     */
    private void hil() {
        thread = new Thread() {

            @Override
            public void run() {
                try {
                    while (true) {
                        sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                tiempo();

                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        thread.start();
    }

    /**
     * Picks the background, the clock and the favourite icon from preferences, with any exception
     * swallowed. When "deFav" is set, the preview came from favourites: the entry at posarray in
     * the static list is used, or analog model 1 with fondo1 if the list is null. The button
     * always shows as remove in that case.
     */
    private void cargoFoto() {
        try {
            if (prefe.getBoolean("deFav", false)) {
                position = prefe.getInt("fondo", 1);
                if (FavoritosActivity.ivs != null) {
                    establecerReloj(FavoritosActivity.ivs.get(posarray).getTipo(), FavoritosActivity.ivs.get(posarray).getModelo());
                    fondomovil.setImageResource(FavoritosActivity.ivs.get(posarray).getFondo().getImage());
                } else {
                    establecerReloj(1, 1);
                    fondomovil.setImageResource(R.mipmap.fondo1);
                }
                addfav.setImageResource(R.mipmap.bt_clean_favorites);
                favorito = true;
            } else {
                // "fondo" values 0 to 11 map to fondo1 to fondo12, and anything else falls back to
                // fondo1. The default of 1 gives fondo2.
                switch (prefe.getInt("fondo", 1)) {
                    case 0:
                        fondomovil.setImageResource(R.mipmap.fondo1);
                        break;
                    case 1:
                        fondomovil.setImageResource(R.mipmap.fondo2);
                        break;
                    case 2:
                        fondomovil.setImageResource(R.mipmap.fondo3);
                        break;
                    case 3:
                        fondomovil.setImageResource(R.mipmap.fondo4);
                        break;
                    case 4:
                        fondomovil.setImageResource(R.mipmap.fondo5);
                        break;
                    case 5:
                        fondomovil.setImageResource(R.mipmap.fondo6);
                        break;
                    case 6:
                        fondomovil.setImageResource(R.mipmap.fondo7);
                        break;
                    case 7:
                        fondomovil.setImageResource(R.mipmap.fondo8);
                        break;
                    case 8:
                        fondomovil.setImageResource(R.mipmap.fondo9);
                        break;
                    case 9:
                        fondomovil.setImageResource(R.mipmap.fondo10);
                        break;
                    case 10:
                        fondomovil.setImageResource(R.mipmap.fondo11);
                        break;
                    case 11:
                        fondomovil.setImageResource(R.mipmap.fondo12);
                        break;
                    default:
                        fondomovil.setImageResource(R.mipmap.fondo1);
                        break;
                }
                // The 72 offset places the digital keys after the analog ones.
                position = ((prefe.getInt("modeloreloj", 1) - 1) * 12) + prefe.getInt("fondo", 1);

                if (prefe.getInt("tiporeloj", 1) == 2) {//digital
                    position += 72;
                }
                establecerReloj(prefe.getInt("tiporeloj", 1), prefe.getInt("modeloreloj", 1));

                // Reads the saved flag under the computed key, so the button shows add or remove
                // for this exact combination.
                if (prefe.getBoolean("fav" + position, false)) {
                    addfav.setImageResource(R.mipmap.bt_clean_favorites);
                    favorito = true;
                } else {
                    addfav.setImageResource(R.mipmap.bt_set_favorites);
                    favorito = false;
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Type 1 is analog and any other value is digital. Models 1 to 6 pick their own dial and
     * numerals, and other values fall back to model 1.
     */
    private void establecerReloj(int tiporeloj, int modeloreloj) {
        if (tiporeloj == 1) {//analogico
            tvtiempo.setVisibility(View.INVISIBLE);
            switch (modeloreloj) {
                case 1:
                    esfera.setImageResource(R.mipmap.esfera1);
                    numeros.setImageResource(R.mipmap.numeros1);
                    break;
                case 2:
                    esfera.setImageResource(R.mipmap.esfera2);
                    numeros.setImageResource(R.mipmap.numeros2);
                    break;
                case 3:
                    esfera.setImageResource(R.mipmap.esfera3);
                    numeros.setImageResource(R.mipmap.numeros3);
                    break;
                case 4:
                    esfera.setImageResource(R.mipmap.esfera4);
                    numeros.setImageResource(R.mipmap.numeros4);
                    break;
                case 5:
                    esfera.setImageResource(R.mipmap.esfera5);
                    numeros.setImageResource(R.mipmap.numeros5);
                    break;
                case 6:
                    esfera.setImageResource(R.mipmap.esfera6);
                    numeros.setImageResource(R.mipmap.numeros6);
                    break;
                default:
                    esfera.setImageResource(R.mipmap.esfera1);
                    numeros.setImageResource(R.mipmap.numeros1);
                    break;
            }
        } else {//digital
            // Digital hides the hands and numerals and keeps only the dial behind the text.
            agujahoras.setVisibility(View.INVISIBLE);
            agujaminutos.setVisibility(View.INVISIBLE);
            agujasegundos.setVisibility(View.INVISIBLE);
            numeros.setVisibility(View.INVISIBLE);
            tvtiempo.setTextColor(Color.WHITE);
            switch (modeloreloj) {
                case 1:
                    esfera.setImageResource(R.mipmap.esfera1);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital2.ttf");
                    // Text size is a fraction of the screen width in pixels: 1080 px wide with
                    // model 1 gives 1080/12 = 90 px.
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 12);
                    break;
                case 2:
                    esfera.setImageResource(R.mipmap.esfera2);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital4.otf");
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 18);
                    break;
                case 3:
                    esfera.setImageResource(R.mipmap.esfera3);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital5.otf");
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 18);
                    break;
                case 4:
                    esfera.setImageResource(R.mipmap.esfera4);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital6.ttf");
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 15);
                    break;
                case 5:
                    esfera.setImageResource(R.mipmap.esfera5);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital3.ttf");
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 12);
                    break;
                case 6:
                    esfera.setImageResource(R.mipmap.esfera6);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital1.TTF");
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 14);
                    break;
                default:
                    esfera.setImageResource(R.mipmap.esfera1);
                    fuenteHora = Typeface.createFromAsset(getAssets(), "digital1.TTF");
                    tvtiempo.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDisplayMetrics().widthPixels / 15);
                    break;
            }
            tvtiempo.setTypeface(fuenteHora);
        }
    }

    @OnClick(R.id.back_preview)
    public void doBack(View view) {
        onBackPressed();
    }

    /**
     * Masks the size bits out of screenLayout; large or xlarge counts as a tablet.
     */
    public static boolean esTablet(Context context) {
        int tamanioPantalla = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return tamanioPantalla >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @OnClick(R.id.set)
    public void doDown(View view) {
        if (puede) {
            int antwall;
            int anttipo;
            int antmodelo;
            // Saves the current wallpaper, type and model into the "*anterior" keys before
            // overwriting them. If a key is absent, the current selection is used as its default.
            antwall = prefe.getInt("wallpaper", posarray);
            anttipo = prefe.getInt("tipo", ClockTypeActivity.opc);
            antmodelo = prefe.getInt("modelo", ClockDesignActivity.opc);

            prefe.edit().putInt("wallpaperanterior", antwall).commit();
            prefe.edit().putInt("tipoanterior", anttipo).commit();
            prefe.edit().putInt("modeloanterior", antmodelo).commit();

            // The new values come from one of three places: the favourites entry, the preview's
            // own keys when the static list is null, or, in the main flow, posarray plus the
            // static opc of the type and design screens.
            if (!MainActivity.act && FavoritosActivity.ivs != null) {
                // Outside the main flow, the values come from the favourites entry.
                prefe.edit().putInt("wallpaper", FavoritosActivity.ivs.get(posarray).getPosicion()).commit();
                prefe.edit().putInt("tipo", FavoritosActivity.ivs.get(posarray).getTipo()).commit();
                prefe.edit().putInt("modelo", FavoritosActivity.ivs.get(posarray).getModelo()).commit();
            } else if (!MainActivity.act) {
                // The list is gone after the process is recreated; the keys that opened this
                // preview still hold the entry's values.
                prefe.edit().putInt("wallpaper", prefe.getInt("fondo", 1)).commit();
                prefe.edit().putInt("tipo", prefe.getInt("tiporeloj", 1)).commit();
                prefe.edit().putInt("modelo", prefe.getInt("modeloreloj", 1)).commit();
            } else {
                prefe.edit().putInt("wallpaper", posarray).commit();
                prefe.edit().putInt("tipo", ClockTypeActivity.opc).commit();
                prefe.edit().putInt("modelo", ClockDesignActivity.opc).commit();
            }
            // "entrar" is reset to 1 only on phones; onActivityResult also accepts a result when
            // it holds 2.
            if (!esTablet(this)) {
                prefe.edit().putInt("entrar", 1).commit();
            }


            // Opens the system picker with LiveWallpaperService preselected; the result comes back
            // to onActivityResult with NT.
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, LiveWallpaperService.class));
            startActivityForResult(intent, NT);
            // Sends the app's REFRESH action to any receiver registered for it.
            Intent j = new Intent("pelrotia.theme.CLOCK.autumn.REFRESH");
            sendBroadcast(j);
        }
    }

    @OnClick(R.id.addfav)
    public void doFav(View view) {

        if (puede) {

            // From favourites, the first tap clears the flag (only when the list exists), shows
            // the removed message, then after 800 ms reopens FavoritosActivity and finishes. The
            // other path toggles favorito and the "fav"+position flag, with an 800 ms message.
            if (prefe.getBoolean("deFav", false)) {
                if (favor) {
                    favor = false;
                    if (FavoritosActivity.ivs != null) {
                        prefe.edit().putBoolean("fav" + position, false).commit();
                    }
                    mensaje.setVisibility(View.VISIBLE);
                    mensaje.setImageResource(R.mipmap.deleted_from_favorites);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mensaje.setVisibility(View.GONE);
                            startActivity(new Intent(VisualizarActivity.this, FavoritosActivity.class));
                            finish();
                        }
                    }, 800);
                }
            } else {
                if (!favorito) {
                    addfav.setImageResource(R.mipmap.bt_clean_favorites);
                    prefe.edit().putBoolean("fav" + position, true).commit();
                    favorito = true;
                    mensaje.setVisibility(View.VISIBLE);
                    mensaje.setImageResource(R.mipmap.added_to_favorites);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mensaje.setVisibility(View.GONE);

                        }
                    }, 800);
                } else {
                    addfav.setImageResource(R.mipmap.bt_set_favorites);
                    prefe.edit().putBoolean("fav" + position, false).commit();
                    favorito = false;
                    mensaje.setVisibility(View.VISIBLE);
                    mensaje.setImageResource(R.mipmap.deleted_from_favorites);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mensaje.setVisibility(View.GONE);

                        }
                    }, 800);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result counts as applied if "entrar" is 2, the picker did not return RESULT_CANCELED,
        // or Build.MANUFACTURER matches the one name checked. "entrar" is then reset to 1.
        if (prefe.getInt("entrar", 1) == 2 || resultCode != RESULT_CANCELED || manufacturer.toLowerCase().equals("xiaomi")) {
            prefe.edit().putInt("entrar", 1).commit();
            if (requestCode == NT) {
                // Blocks further actions, shows the confirmation, then after 800 ms goes to the
                // home screen with no transition and finishes.
                puede = false;
                mensaje.setVisibility(View.VISIBLE);
                mensaje.setImageResource(R.mipmap.wallpaper_changed);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mensaje.setVisibility(View.GONE);
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_HOME);
                        startActivity(i);
                        overridePendingTransition(0, 0);


                        finish();

                    }
                }, 800);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity. The rest runs only while puede is true: it stops
        // the ticker, suppresses the next interstitial, and restarts the list screen chosen by
        // MainActivity.act in a cleared task.
        super.onBackPressed();
        if (puede) {
            pararhilo();
            StaticValues.LANZA_PUBLI = false;

            Intent intent;
            if (MainActivity.act) {
                intent = new Intent(VisualizarActivity.this, PredefinidosActivity.class);
            } else {
                intent = new Intent(VisualizarActivity.this, FavoritosActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling first makes a pending interstitial load find nothing; the banner is destroyed
        // and the ticker is stopped.
        mInterstitialAd = null;
        mAdView.destroy();
        super.onDestroy();
        pararhilo();
    }

    @Override
    protected void onResume() {
        // Restarts the ticker on each resume; on first launch this interrupts the one onCreate
        // just started.
        super.onResume();
        pararhilo();
        hil();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
