/*
 * Holds app-wide settings as public, non-final static fields that other code can reassign: app
 * title and description, the main activity's class name, a fetch timeout, ad IDs and a banner loop
 * flag.
 */
package org.garlebex.vms.media;

public class Constants {
    public static String APP_TITLE = "小小像素世界";
    public static String APP_DESC = "小小像素世界";
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";

    /**
     * In milliseconds: 5 * 1000 is five seconds.
     */
    public static int FETCH_TIMEOUT = 5 * 1000;
    public static String APP_ID = "YOUR_APP_ID";
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    public static boolean IS_BANNER_LOOP = false;

}
