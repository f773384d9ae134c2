package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import pelrotia.theme.CLOCK.autumn.util.StaticValues;

public class AdsTest extends ScreenTest {

    // In the order a user meets them; MainActivity arms the interstitial for the next screen.
    private static final Class<?>[] SCREENS = {MainActivity.class, Pantalla2Activity.class,
            ClockTypeActivity.class, ClockDesignActivity.class, PredefinidosActivity.class,
            VisualizarActivity.class, FavoritosActivity.class};

    /** What an ad object of the stand-in SDK will tell the screen. */
    private static AdListener listenerOf(Activity screen, String ad) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, ad), "listener");
    }

    @Test
    public void everyScreenFillsItsBannerSlotAndInterstitialsAlternate() {
        Activity screen = null;
        for (int i = 0; i < SCREENS.length; i++) {
            screen = start(SCREENS[i].asSubclass(Activity.class));
            // No ad server answers: the AdMob banner fails and StartApp's takes its slot.
            LinearLayout slot = screen.findViewById(R.id.hueco_banner);
            assertEquals(1, slot.getChildCount());
            assertTrue(slot.getChildAt(0) instanceof Banner);
            // A screen that shows an interstitial clears the flag, so the next one skips it.
            assertEquals(i % 2 == 0, StaticValues.LANZA_PUBLI);
        }
        screen.onBackPressed();
        assertFalse(StaticValues.LANZA_PUBLI);
    }

    @Test
    public void aBannerThatLoadsAgainStaysInItsSlotOnce() {
        for (Class<?> type : SCREENS) {
            Activity screen = start(type.asSubclass(Activity.class));
            AdListener banner = listenerOf(screen, "mAdView");
            banner.onAdLoaded();
            // The AdMob banner refreshes.
            banner.onAdLoaded();
            LinearLayout slot = screen.findViewById(R.id.hueco_banner);
            assertEquals(2, slot.getChildCount());
            assertTrue(slot.getChildAt(1) instanceof AdView);
        }
    }

    @Test
    public void anInterstitialThatLoadsAfterItsScreenClosedIsNotShown() {
        for (int i = 1; i < SCREENS.length; i++) {
            StaticValues.LANZA_PUBLI = true;
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup();
            AdListener interstitial = listenerOf(screen.get(), "mInterstitialAd");
            screen.pause().stop().destroy();
            // The screen is gone, so this must not throw.
            interstitial.onAdLoaded();
        }
    }
}
