package com.selvonia.aartiapp.PojoClass;

/**
 * The ad placement ids. These are placeholders: the real ids come from the ad network's account.
 */
public class ApiContantFile {
    /**
     * Compile-time constants are inlined into callers, so a change takes effect only once those
     * callers are rebuilt.
     */
    public static final String facebook_banner_add_idText = "BANNER_PLACEMENT_ID";
    public static final String middleRectangleidText = "RECTANGLE_PLACEMENT_ID";
    public static final String facebook_full_banneridText = "INTERSTITIAL_PLACEMENT_ID";
}
