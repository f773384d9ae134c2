/*
 * Draws a live wallpaper clock: a chosen background, a dial, and either a digital HH:mm:ss string
 * or analog hands, redrawn every 50 ms while visible. Each engine reads its settings from the
 * default SharedPreferences through loadItems, once when it is built and again whenever the
 * REFRESH broadcast arrives. loadItems decodes the background with obtenerwallpaper and the dial
 * assets with establecerReloj, and draw() reads those fields. draw() posts itself back to the
 * Handler, so onVisibilityChanged starts and stops the loop. draw() re-reads some preferences on
 * every frame, so those take effect without a reload.
 */
package pelrotia.theme.CLOCK.autumn.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import pelrotia.theme.CLOCK.autumn.R;

public class LiveWallpaperService extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        // Each call builds a separate engine, which loads its own bitmaps and registers its own
        // receiver.
        return new MyWallpaperEngine();
    }

    class MyWallpaperEngine extends Engine {

        /**
         * The Handler and drawRunner form the redraw loop: draw() re-posts drawRunner at its end,
         * and the visible flag decides whether it does.
         */
        private final Handler handler = new Handler();
        private final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        SharedPreferences prefs;
        BroadcastReceiver receiver;
        private boolean visible = true;
        /**
         * wall, modelo and tipo are the preference indices for background, clock style and
         * analog/digital mode; widthpantalla and heightpantalla are the stored screen size
         * (default 720×1280); delay is the frame interval in milliseconds.
         */
        int wall,modelo,tipo,widthpantalla,heightpantalla,delay;
        /**
         * x and y are the top-left of the dial bitmap, which draw() recomputes every frame;
         * textsize is the digital clock's font size in pixels.
         */
        float x, y,textsize;
        /**
         * esfera is the dial, numeros the analog number overlay, and wallpaper the background.
         */
        public Bitmap wallpaper , esfera,numeros;
        Typeface fuenteHora;
        Paint p;

        MyWallpaperEngine() {
            super();
            loadItems();
        }

        private void loadItems() {
            prefs = PreferenceManager.getDefaultSharedPreferences(LiveWallpaperService.this);

            y=heightpantalla / (float)5.5;
            x= widthpantalla /30;

            wall = prefs.getInt("wallpaper", 0);
            modelo = prefs.getInt("modelo", 1);
            tipo = prefs.getInt("tipo", 1);
            // The stored size, not the canvas size, sets the background's destination rectangle
            // and the tablet scaling.
            heightpantalla = prefs.getInt("heightpantalla", 1280);
            widthpantalla = prefs.getInt("widthpantalla", 720);

            // Must run before the tablet branch below, which scales the bitmap this call assigns.
            obtenerwallpaper(wall);

            // A "tablet" value of 2 turns on tablet layout; any other value, including a missing
            // key (default 1), keeps phone layout.
            if (prefs.getInt("tablet",1)==2){

                wallpaper = Bitmap.createScaledBitmap(wallpaper, widthpantalla, heightpantalla, false);
                x=widthpantalla/(float)20;
                y=heightpantalla/(float)6.5;
            }


            establecerReloj(tipo,modelo);

            // 50 ms between frames gives about 20 redraws per second while visible.
            delay = 50;

        }

        /**
         * Loads the dial assets for the chosen style. With tipo 1 it sets esfera and numeros for
         * the analog clock; any other tipo sets esfera, the typeface and the text size for the
         * digital clock. Fields the chosen path does not touch keep their earlier values.
         */
        private void establecerReloj(int tipo,int modelo) {

            if (tipo==1){

                // modelo 1 to 6 pick the matching asset pair; any other value falls back to set 1.
                switch (modelo)
                {
                    case 1:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera1);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros1);
                        break;
                    case 2:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera2);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros2);
                        break;
                    case 3:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera3);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros3);
                        break;
                    case 4:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera4);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros4);
                        break;
                    case 5:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera5);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros5);
                        break;
                    case 6:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera6);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros6);
                        break;
                    default:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera1);
                        numeros = BitmapFactory.decodeResource(getResources(), R.mipmap.numeros1);
                        break;
                }

            }
            else {
                // Base size for styles 5, 6 and the default. The integer division happens before
                // the float conversion: a 720-pixel-wide display gives 144.
                textsize = getResources().getDisplayMetrics().widthPixels / 5;

                switch (modelo) {
                    case 1:

                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera1);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital2.ttf");
                        // The styles set different sizes: with 720 pixels, style 1 gives 180,
                        // style 2 about 110.8, style 3 gives 102 (integer division drops the
                        // .857), and style 4 gives 120.
                        textsize = getResources().getDisplayMetrics().widthPixels / (float) 4;
                        break;
                    case 2:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera2);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital4.otf");
                        textsize = (float) (getResources().getDisplayMetrics().widthPixels / 6.5);
                        break;
                    case 3:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera3);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital5.otf");
                        textsize = getResources().getDisplayMetrics().widthPixels / 7;
                        break;
                    case 4:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera4);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital6.ttf");
                        textsize = getResources().getDisplayMetrics().widthPixels / 6;
                        break;
                    case 5:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera5);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital3.ttf");

                        break;
                    case 6:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera6);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital1.TTF");

                        break;
                    // Unknown styles get the first dial with the same font as style 6.
                    default:
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera1);
                        fuenteHora = Typeface.createFromAsset(getAssets(), "digital1.TTF");
                        break;
                }
            }
        }

        /**
         * Picks one of twelve backgrounds by index modulo 12: for example 14 gives 2, which loads
         * fondo3.
         */
        private void obtenerwallpaper(int wall) {

            // In Java a negative index gives a negative remainder (-1 % 12 is -1). No case matches
            // it, so wallpaper keeps its previous value, and draw() substitutes fondo1 if that
            // value is null.
            int aux=wall%12;

            switch(aux) {
                case 0:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
                    break;

                case 1:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo2);
                    break;
                case 2:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo3);
                    break;
                case 3:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo4);
                    break;
                case 4:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo5);
                    break;
                case 5:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo6);
                    break;
                case 6:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo7);
                    break;

                case 7:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo8);
                    break;
                case 8:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo9);
                    break;
                case 9:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo10);
                    break;
                case 10:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo11);
                    break;
                case 11:
                    wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo12);
                    break;

            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Sending this action makes the engine reload its preferences and assets through
            // loadItems, so changes show on the running wallpaper.
            IntentFilter filter = new IntentFilter("pelrotia.theme.CLOCK.autumn.REFRESH");
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    loadItems();
                }
            };
            // Registered once per engine and unregistered in onDestroy, so the receiver outlives
            // any surface rebuilds.
            registerReceiver(receiver, filter);
        }



        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Starts the loop right away rather than waiting for the next scheduled frame.
                handler.post(drawRunner);
            } else {
                // Drops the pending frame. draw() also checks visible before re-posting, so the
                // loop ends even if a frame is already running.
                handler.removeCallbacks(drawRunner);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // commit() writes the flag synchronously, before this method returns.
            prefs.edit().putInt("entrar", 2).commit();
            this.visible = false;
            // Stops the loop, because draw() must not lock a canvas on a destroyed surface.
            handler.removeCallbacks(drawRunner);

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the registerReceiver in onCreate. The receiver lives as long as the
            // engine, whose surface may be destroyed and created again.
            unregisterReceiver(receiver);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
                                     float xOffsetStep, float yOffsetStep,
                                     int xPixelOffset, int yPixelOffset) {
            // Redraws at once when the home screen scrolls, in addition to the timed loop.
            draw();
        }

        /**
         * Renders one frame and then schedules the next while visible. The time is read once at
         * the top, so the digital text and the analog hands show the same instant.
         */
        void draw() {

            Date horaactual = new GregorianCalendar().getTime();
            String horaText = new SimpleDateFormat("HH:mm:ss").format(horaactual);

            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                // lockCanvas can return null when the surface is not ready. In that case nothing
                // is drawn, but the loop below still reschedules.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.BLACK);
                    // Default dial position scales with the canvas: on a 720×1280 canvas it is
                    // about (20.6, 228.6). The tablet and phone-model checks below may override
                    // it, and the later check wins.
                    x = canvas.getWidth()/(float)35;
                    y = canvas.getHeight()/5.6f;

                    // decodeResource returns null when it cannot decode, so this falls back to the
                    // first dial to keep drawBitmap from getting a null.
                    if (esfera==null){
                        esfera = BitmapFactory.decodeResource(getResources(), R.mipmap.esfera1);
                    }

                    // Tablet layout rescales the background and dial on every frame and places the
                    // dial from the stored size: for 720×1280, x is 36, y is about 196.9 and the
                    // dial is 654 pixels square.
                    if (prefs.getInt("tablet",1)==2){

                        wallpaper = Bitmap.createScaledBitmap(wallpaper, widthpantalla, heightpantalla, false);
                        x=widthpantalla/(float)20;
                        y=heightpantalla/(float)6.5;
                        esfera = Bitmap.createScaledBitmap(esfera, (int)(widthpantalla/1.1), (int)(widthpantalla/1.1), false);

                    }
                    // The background is null when the stored index was negative or decoding
                    // failed.
                    if(wallpaper == null) {
                        wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.fondo1);
                    }
                    // A missing "tlfnmodel" key returns the default, which equals the string it is
                    // compared with, so this layout is used unless a different model string was
                    // stored. It runs after the tablet check and overrides its x and y: about
                    // (62.6, 241.5) on a 720×1280 canvas.
                    if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                        x=canvas.getWidth()/(float)11.5;
                        y = canvas.getHeight()/(float)5.3;

                    }

                    // The whole background bitmap is stretched into a rectangle that starts at 1,
                    // so the top row and left column keep the black fill.
                    canvas.drawBitmap(wallpaper, null, new Rect(1, 1,widthpantalla,heightpantalla), null);
                    canvas.drawBitmap(esfera, x, y, null);

                    // Reads tipo from preferences each frame rather than using the field, so mode
                    // follows the stored value even before a reload. The analog branch needs
                    // numeros, which only the tipo 1 path of establecerReloj sets.
                    if (prefs.getInt("tipo", 1) != 1) {

                        // With a height of 1280, yaux is about 609.5.
                        float yaux = canvas.getHeight()/(float)2.1;
                        // On a 720-wide canvas xaux is about 102.9. Tablet layout uses the stored
                        // size instead (120 and about 609.5 for 720×1280); the phone-model layout
                        // gives 144 and about 556.5.
                        float xaux = canvas.getWidth()/(float)7;

                        if (prefs.getInt("tablet", 1) == 2) {

                            yaux = heightpantalla/(float)2.1;
                            xaux = widthpantalla/(float)6;

                        }

                        if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                            xaux=canvas.getWidth()/(float)5;
                            yaux =canvas.getHeight()/(float)2.3;



                        }




                    try    {

                        // A new Paint is built each frame with the current typeface and size, so a
                        // reload takes effect on the next frame.
                        p = new Paint();
                        p.setTypeface(fuenteHora);
                        p.setColor(Color.WHITE);
                        p.setTextSize(textsize);

                        // Some styles shift the text horizontally and keep yaux. Styles 2 and 3
                        // use stored width / 5.5 (about 130.9 for 720), or canvas width / 4.5
                        // (160) under the phone-model layout. Styles 4 and 5 use / 6.5 (about
                        // 110.8), or / 5.5 under the phone-model layout. Style 6 changes only
                        // under the phone-model layout (/ 6 = 120). Style 1 keeps the earlier
                        // value.
                        switch (modelo) {

                            case 2:
                                xaux = widthpantalla / (float) 5.5;

                                    if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                                        xaux=canvas.getWidth()/(float)4.5;


                                    }

                                break;

                            case 3:
                                xaux = widthpantalla / (float)5.5;

                                if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                                    xaux=canvas.getWidth()/(float)4.5;


                                }
                                break;

                            case 4:
                                xaux = widthpantalla / (float) 6.5;

                                if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                                    xaux=canvas.getWidth()/(float)5.5;


                                }
                                break;
                            case 5:
                                xaux = widthpantalla / (float) 6.5;


                                if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                                    xaux=canvas.getWidth()/(float)5.5;


                                }
                                break;
                            case 6:
                                if (prefs.getString("tlfnmodel","SM-J730F").equals("SM-J730F")) {
                                    xaux=canvas.getWidth()/(float)6;


                                }
                                break;

                            default:
                                break;

                        }
                        // yaux is the text baseline, so the digits sit above that line.
                        canvas.drawText(horaText, xaux,yaux ,p );

                    }
                    catch (OutOfMemoryError e)
                    {
                        // Both catches ask the system to stop this service. The finally block
                        // still posts the canvas, and the loop still reschedules if visible.
                        stopService(new Intent(getApplicationContext(), LiveWallpaperService.class));
                    } catch (Exception e) {
                        stopService(new Intent(getApplicationContext(), LiveWallpaperService.class));
                    }


                    }
                else {
                        Matrix manecillah,manecillam,manecillas;

                        // Hand origin before tablet adjustment: about (342.9, 320) on a 720×1280
                        // canvas.
                        float yaux= canvas.getHeight()/(float)4;
                        float xaux = canvas.getWidth()/(float)2.1;

                        try {


                            if (prefs.getInt("tablet",1)==2){

                                // Tablet layout scales the number overlay to the same square size
                                // as the dial and moves the hands' origin to stored height / 5.
                                numeros = Bitmap.createScaledBitmap(numeros, (int)(widthpantalla/1.1), (int)(widthpantalla/1.1), false);
                                yaux = heightpantalla/(float)5;
                            }

                            canvas.drawBitmap(numeros, x, y, null);


                            // The hand bitmaps are decoded fresh on every frame, so scaling them
                            // never builds on the previous frame's result.
                            manecillah= new Matrix();
                            manecillah.reset();
                            Bitmap imgmh = BitmapFactory.decodeResource(getResources(), R.mipmap.aguja_hor_ab);

                            manecillam= new Matrix();
                            manecillam.reset();
                            Bitmap imgmm = BitmapFactory.decodeResource(getResources(), R.mipmap.aguja_min_ab);

                            manecillas= new Matrix();
                            manecillas.reset();
                            Bitmap imgms = BitmapFactory.decodeResource(getResources(), R.mipmap.aguja_seg_ab);

                            if (prefs.getInt("tablet",1)==2){

                                // Tablet hands are 2.5 times larger; a 40×200 bitmap becomes
                                // 100×500.
                                imgmh = Bitmap.createScaledBitmap(imgmh, (int)(imgmh.getWidth()*2.5f), (int)(imgmh.getHeight()*2.5f), false);
                                imgmm = Bitmap.createScaledBitmap(imgmm, (int)(imgmm.getWidth()*2.5f), (int)(imgmm.getHeight()*2.5f), false);
                                imgms = Bitmap.createScaledBitmap(imgms, (int)(imgms.getWidth()*2.5f), (int)(imgms.getHeight()*2.5f), false);
                            }

                            // Each hand turns about its bottom-centre and is then shifted so its
                            // top-left lands at (xaux, yaux). The pivot therefore ends at xaux +
                            // width/2, yaux + height, and the three hands meet at one point only
                            // if their bitmaps have the same size. Hours step 30 degrees with no
                            // minute part: 15:xx gives 450 degrees, which draws the same as a 90
                            // degree clockwise turn.
                            manecillah.postRotate((horaactual.getHours() * 30), imgmh.getWidth()/2, imgmh.getHeight());
                            manecillah.postTranslate(xaux, yaux);
                            canvas.drawBitmap(imgmh, manecillah, null);

                            // Minutes step 6 degrees, so 45 gives 270 degrees.
                            manecillam.postRotate((horaactual.getMinutes() * 6), imgmm.getWidth()/2, imgmm.getHeight());
                            manecillam.postTranslate(xaux, yaux);
                            canvas.drawBitmap(imgmm, manecillam, null);

                            // The second hand moves in 6 degree steps even though frames come
                            // every 50 ms.
                            manecillas.postRotate((horaactual.getSeconds() * 6), imgms.getWidth()/2, imgms.getHeight());
                            manecillas.postTranslate(xaux, yaux);
                            canvas.drawBitmap(imgms, manecillas, null);

                        }
                        catch (Exception e) {
                            stopService(new Intent(getApplicationContext(), LiveWallpaperService.class));
                        }
                    }


                }


            } finally {
                // The canvas is posted even when drawing threw, so the surface is not left locked.
                if (canvas != null)
                    holder.unlockCanvasAndPost(canvas);
            }
            // Clears any pending frame first, so direct calls from onOffsetsChanged do not add a
            // second chain of scheduled frames.
            handler.removeCallbacks(drawRunner);
            if (visible) {
                handler.postDelayed(drawRunner, delay);
            }
        }

    }
}
