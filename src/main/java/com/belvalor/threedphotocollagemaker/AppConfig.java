/*
 * Static fields carry data between the app's screens. The picker writes the five photo paths
 * before it starts the editor. Other screens read the layout index, the rendered text, the save
 * folder and the share and link strings. Nothing here is written to storage, so every value lasts
 * only as long as the process.
 */
package com.belvalor.threedphotocollagemaker;

import android.graphics.Bitmap;

/**
 * Settings and state shared between the app's screens.
 */
public class AppConfig {
    /** File paths of the five chosen photos, set by the photo picker. */
    public static String imagePath1;
    public static String imagePath2;
    public static String imagePath3;
    public static String imagePath4;
    public static String imagePath5;

    /** Index of the collage layout, 0 to 8. */
    public static int selectedFrameIndex = 0;

    /** The last text rendered by the Add Text dialog. */
    public static Bitmap textBitmap;

    /** Path of the last saved collage. */
    public static String savedImagePath;

    /** Folder under external storage where collages are saved. */
    public static String folderName = "PhotoCollage";

    /** Font asset of the toolbar title. */
    public static String titleFont = "Beyond Wonderland.ttf";

    /**
     * The editor's share action puts this text directly before appUrl, as EditorActivityTest
     * checks.
     */
    public static String shareMessage = "Make your own photo collages with this app: ";
    public static String appUrl = "https://play.google.com/store/apps/details?id=com.belvalor.threedphotocollagemaker";
    public static String moreAppsUrl = "https://play.google.com/store/apps/developer?id=Belvalor";
}
