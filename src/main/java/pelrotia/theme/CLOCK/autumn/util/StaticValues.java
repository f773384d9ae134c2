package pelrotia.theme.CLOCK.autumn.util;

/**
 * Values shared by every screen: the ad ids handed to the ad SDKs and the flag that makes the
 * interstitial alternate from screen to screen.
 */
public class StaticValues {

    // Set by MainActivity; every other screen reads it and flips it.
    public static boolean LANZA_PUBLI = false;

    // The ad networks' sample ids for development: the app has no ids of its own.
    public static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";
    public static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String STARTAPP_ID = "000000000";
}
