/*
 * Builds a five-photo collage editor. Five photo paths from AppConfig are decoded off the UI
 * thread, scaled so the longest side fits the screen width, and rotated by their EXIF orientation.
 * Each photo is wrapped in a MaskTouchView that can be dragged, pinched and rotated, and placed
 * into one of five MaskFrameLayouts. A frame drawable picked by AppConfig.selectedFrameIndex is
 * laid over the five views. The flow runs onCreate, then initViews, then loadImages through
 * LoadImagesTask, then setMaskDrawables; a result from the frame picker sets a new index and runs
 * loadImages again. Saving renders the square main layout to a PNG on external storage, shows an
 * interstitial ad if one is loaded, and then opens the preview activity.
 */
package com.belvalor.threedphotocollagemaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvalor.threedphotocollagemaker.sticker.StickerLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditorActivity_5Grid extends AppCompatActivity {

    /**
     * The five mask arrays and frameFiveIds are parallel tables: position i in each belongs to the
     * same collage layout, and LoadImagesTask reads all six at AppConfig.selectedFrameIndex. Each
     * table has nine entries, so the index must be 0 to 8. The mask table numbered N feeds
     * maskFrameLayoutN.
     */
    private int[] mask5Frame1Ids = {
            R.drawable.mask5frame_1_1,
            R.drawable.mask5frame_2_1,
            R.drawable.mask5frame_3_1,
            R.drawable.mask5frame_4_1,
            R.drawable.mask5frame_5_1,
            R.drawable.mask5frame_6_1,
            R.drawable.mask5frame_7_1,
            R.drawable.mask5frame_8_1,
            R.drawable.mask5frame_9_1,

    };
    private int[] mask5Frame2Ids = {
            R.drawable.mask5frame_1_2,
            R.drawable.mask5frame_2_2,
            R.drawable.mask5frame_3_2,
            R.drawable.mask5frame_4_2,
            R.drawable.mask5frame_5_2,
            R.drawable.mask5frame_6_2,
            R.drawable.mask5frame_7_2,
            R.drawable.mask5frame_8_2,
            R.drawable.mask5frame_9_2,

    };
    private int[] mask5Frame3Ids = {
            R.drawable.mask5frame_1_3,
            R.drawable.mask5frame_2_3,
            R.drawable.mask5frame_3_3,
            R.drawable.mask5frame_4_3,
            R.drawable.mask5frame_5_3,
            R.drawable.mask5frame_6_3,
            R.drawable.mask5frame_7_3,
            R.drawable.mask5frame_8_3,
            R.drawable.mask5frame_9_3,

    };
    private int[] mask5Frame4Ids = {
            R.drawable.mask5frame_1_4,
            R.drawable.mask5frame_2_4,
            R.drawable.mask5frame_3_4,
            R.drawable.mask5frame_4_4,
            R.drawable.mask5frame_5_4,
            R.drawable.mask5frame_6_4,
            R.drawable.mask5frame_7_4,
            R.drawable.mask5frame_8_4,
            R.drawable.mask5frame_9_4,

    };
    private int[] mask5Frame5Ids = {
            R.drawable.mask5frame_1_5,
            R.drawable.mask5frame_2_5,
            R.drawable.mask5frame_3_5,
            R.drawable.mask5frame_4_5,
            R.drawable.mask5frame_5_5,
            R.drawable.mask5frame_6_5,
            R.drawable.mask5frame_7_5,
            R.drawable.mask5frame_8_5,
            R.drawable.mask5frame_9_5,

    };
    private int[] frameFiveIds = {
            R.drawable.frame_five1,
            R.drawable.frame_five2,
            R.drawable.frame_five3,
            R.drawable.frame_five4,
            R.drawable.frame_five5,
            R.drawable.frame_five6,
            R.drawable.frame_five7,
            R.drawable.frame_five8,
            R.drawable.frame_five9,

    };
    /**
     * Set by getExifRotation inside loadScaledBitmap and read by decodeScaledBitmap. It is
     * overwritten by each of the five loads, so every decode must directly follow its own load.
     */
    float imageRotation;
    /**
     * Outputs of computeTargetSize, consumed right away by decodeScaledBitmap through
     * loadScaledBitmap; they hold only the most recent photo's size.
     */
    private int targetWidth, targetHeight;
    Animation scaleAnimation;
    private Display display;

    /**
     * Holds the drawing-cache bitmap from the previous save so saveLayoutToFile can recycle it
     * once a different bitmap has replaced it.
     */
    private Bitmap previousLayoutBitmap = null;
    private Bitmap layoutBitmap = null;
    /**
     * After each load this holds the frame bitmap, so the next load can recycle the old one before
     * storing the new one.
     */
    private Bitmap savedLayoutBitmap = null;

    /**
     * Mask bitmaps decoded from the mask tables on every load and wrapped in BitmapDrawables for
     * the five mask layouts.
     */
    private Bitmap maskBitmap1 = null;
    private Bitmap maskBitmap2 = null;
    private Bitmap maskBitmap3 = null;
    private Bitmap maskBitmap4 = null;
    private Bitmap maskBitmap5 = null;

    /**
     * Scaled and rotated photos from LoadImagesTask; the collage is built only when all five are
     * non-null.
     */
    private Bitmap photoBitmap1 = null;
    private Bitmap photoBitmap2 = null;
    private Bitmap photoBitmap3 = null;
    private Bitmap photoBitmap4 = null;
    private Bitmap photoBitmap5 = null;


    private Bitmap frameBitmap = null;

    /**
     * Each keeps the mask bitmap from the last completed load, so it can be recycled after the
     * next load has installed new drawables.
     */
    private Bitmap previousMaskBitmap1 = null;
    private Bitmap previousMaskBitmap2 = null;
    private Bitmap previousMaskBitmap3 = null;
    private Bitmap previousMaskBitmap4 = null;
    private Bitmap previousMaskBitmap5 = null;

    /**
     * Ids given to maskView1 to maskView5, so the shared onTouch handler can tell which mask
     * layout's bitmap to hit-test.
     */
    private int viewId1;
    private int viewId2;
    private int viewId3;
    private int viewId4;
    private int viewId5;

    /**
     * Scratch coordinates written by every touch on any MaskTouchView; they are read only in the
     * same onTouch call.
     */
    private int touchX, touchY;
    private Context context;
    private Resources resources;

    /**
     * Copied from AppConfig in onCreate. Only imagePath1 is checked for null before loading
     * starts.
     */
    private String imagePath1;
    private String imagePath2;
    private String imagePath3;
    private String imagePath4;
    private String imagePath5;


    /**
     * Screen width in pixels. It is both the side of the square main layout and the longest side
     * each photo is scaled to.
     */
    private int screenWidth;

    /**
     * MaskTouchView instances holding the photos. They are rebuilt on every load and put into the
     * mask layouts by setMaskDrawables.
     */
    private View maskView1, maskView2, maskView3, maskView4, maskView5;

    private FrameLayout mainFrameLayout;
    private FrameLayout backgroundFrameLayout;
    private FrameLayout inflateFrameLayout;

    private SquareImageView squareImageView;

    /**
     * Containers that draw their child through a mask drawable; getMaskBitmap is also used for
     * touch hit-testing.
     */
    private MaskFrameLayout maskFrameLayout1;
    private MaskFrameLayout maskFrameLayout2;
    private MaskFrameLayout maskFrameLayout3;
    private MaskFrameLayout maskFrameLayout4;
    private MaskFrameLayout maskFrameLayout5;

    /**
     * Overlay that receives the sticker images and the text bitmaps; it is part of the rendered
     * layout when saving.
     */
    private StickerLayout stickerLayout;

    ImageButton btnSticker,btnText,btnPipFrame,btnBackground,btnSave;
    /**
     * Loaded from assets each time showTextDialog runs; each click listener reads the matching
     * field.
     */
    Typeface fontHappyHolly, fontBeyondWonderland,fontChristmasSnow,fontChristmasEve,fontChristmasLightness,fontDickensianChristmas,fontFrosty,fontGingerbreadHouse,fontKingthingsChristmas,fontKingthingsEggypeg,fontKrCaneLetters,fontMountainsOfChristmas,fontHappyChristmas,fontSantaBold,fontScarsBeforeChristmas;
    /**
     * The last color confirmed in the picker. It is passed back as the picker's starting color, so
     * the choice carries over between text dialogs.
     */
    int textColor;

    private InterstitialAd interstitialAd;

    /**
     * Requests a new ad only when none is loading or loaded, so repeated calls don't start
     * overlapping requests. Here it is called once, from onCreate.
     */
    private void loadInterstitialAd() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Opens the preview on AppConfig.savedImagePath, so SaveImageTask must have set that path
     * first. Finishing removes the editor from the back stack.
     */
    private void startGifPreview() {
        Intent intent = new Intent(getApplicationContext(),GIFPreviewActivity.class);
        intent.putExtra("videourl",AppConfig.savedImagePath);
        intent.putExtra("isfrommain",true);
        startActivity(intent);
        finish();
    }

    /**
     * Return the exif rotation degrees from the orientation in EXIF interface
     */

    private float getExifRotation(String path) {
        // Maps only the three pure rotation tags to degrees. Mirrored orientations, a missing tag
        // and an unreadable file all give 0, and the failure is only printed.
        float rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotation = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotation = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotation = 270;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotation;
    }

    /**
     * Compute the target width and the target height of the image
     * based on the size of image view
     */

    private void computeTargetSize(String path, int imageSize) {
        // Reads only the image bounds, then fits the longest side to imageSize and keeps the
        // aspect ratio. Example: 4000x3000 with imageSize 1080 gives a ratio of 1.333 and a target
        // of 1080x810. A portrait 3000x4000 gives 810x1080, and a square image takes the else
        // branch and gives 1080x1080.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The ratio comes from the stored pixel dimensions, before any EXIF rotation, which
        // matches the unrotated bitmap that decodeScaledBitmap scales.
        float ratio = (float) options.outWidth / options.outHeight;
        if (ratio > 1) {
            targetWidth = imageSize;
            targetHeight = (int) (imageSize / ratio);
        } else {
            targetWidth = (int) (imageSize * ratio);
            targetHeight = imageSize;
        }
    }

    /**
     * Inflates the text dialog layout. The preview TextView mirrors the typed text, fifteen
     * buttons each set one typeface on the preview, and the color button opens a picker. On OK the
     * preview view itself becomes a sticker bitmap, so the text's font, color and size are fixed
     * at that moment.
     */
    @SuppressLint("InflateParams")
    private void showTextDialog() {
        @SuppressLint("InflateParams") final View textEntryView = LayoutInflater.from(EditorActivity_5Grid.this).inflate(R.layout.dialog, null);
        final EditText input = textEntryView.findViewById(R.id.dialogEditText);
        final TextView text = textEntryView.findViewById(R.id.text);
        final Button color=textEntryView.findViewById(R.id.color);
        final Button tf1 = textEntryView.findViewById(R.id.tf1);
        final Button tf2 = textEntryView.findViewById(R.id.tf2);
        final Button tf3 = textEntryView.findViewById(R.id.tf3);
        final Button tf4 = textEntryView.findViewById(R.id.tf4);
        final Button tf5 = textEntryView.findViewById(R.id.tf5);
        final Button tf6 = textEntryView.findViewById(R.id.tf6);
        final Button tf7 = textEntryView.findViewById(R.id.tf7);
        final Button tf8 = textEntryView.findViewById(R.id.tf8);
        final Button tf9 = textEntryView.findViewById(R.id.tf9);
        final Button tf10 = textEntryView.findViewById(R.id.tf10);
        final Button tf11 = textEntryView.findViewById(R.id.tf11);
        final Button tf12 = textEntryView.findViewById(R.id.tf12);
        final Button tf13 = textEntryView.findViewById(R.id.tf13);
        final Button tf14 = textEntryView.findViewById(R.id.tf14);
        final Button tf15 = textEntryView.findViewById(R.id.tf15);
        // Each button shows its own font so the user can see the style before choosing it.
        fontHappyHolly = Typeface.createFromAsset(getAssets(), "Austie Bost Happy Holly.ttf");
        fontBeyondWonderland = Typeface.createFromAsset(getAssets(), "Beyond Wonderland.ttf");
        fontChristmasSnow = Typeface.createFromAsset(getAssets(), "Christmas Snow.ttf");
        fontChristmasEve = Typeface.createFromAsset(getAssets(), "christmaseve.ttf");
        fontChristmasLightness = Typeface.createFromAsset(getAssets(), "ChristmasLigtness.ttf");
        fontDickensianChristmas = Typeface.createFromAsset(getAssets(), "DickensianChristmas.ttf");
        fontFrosty = Typeface.createFromAsset(getAssets(), "FROSTY__.ttf");
        fontGingerbreadHouse = Typeface.createFromAsset(getAssets(), "Gingerbread House.ttf");
        fontKingthingsChristmas = Typeface.createFromAsset(getAssets(), "Kingthings Christmas 2.2.ttf");
        fontKingthingsEggypeg = Typeface.createFromAsset(getAssets(), "Kingthings Eggypeg.ttf");
        fontKrCaneLetters = Typeface.createFromAsset(getAssets(), "KR Cane Letters.ttf");
        fontMountainsOfChristmas = Typeface.createFromAsset(getAssets(), "MountainsofChristmas-Regular.ttf");
        fontHappyChristmas = Typeface.createFromAsset(getAssets(), "PWHappyChristmas.ttf");
        fontSantaBold = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
        fontScarsBeforeChristmas = Typeface.createFromAsset(getAssets(), "Scars before christmas.ttf");

        tf1.setTypeface(fontHappyHolly);
        tf2.setTypeface(fontBeyondWonderland);
        tf3.setTypeface(fontChristmasSnow);
        tf4.setTypeface(fontChristmasEve);
        tf5.setTypeface(fontChristmasLightness);
        tf6.setTypeface(fontDickensianChristmas);
        tf7.setTypeface(fontFrosty);
        tf8.setTypeface(fontGingerbreadHouse);
        tf9.setTypeface(fontKingthingsChristmas);
        tf10.setTypeface(fontKingthingsEggypeg);
        tf11.setTypeface(fontKrCaneLetters);
        tf12.setTypeface(fontMountainsOfChristmas);
        tf13.setTypeface(fontHappyChristmas);
        tf14.setTypeface(fontSantaBold);
        tf15.setTypeface(fontScarsBeforeChristmas);

        AlertDialog.Builder alert = new AlertDialog.Builder(EditorActivity_5Grid.this);
        alert.setTitle("Add Text");
        alert.setView(textEntryView);
        // Only onTextChanged acts: every keystroke copies the whole current text into the preview.
        input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text.setText(s);
            }
        });
        tf1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontHappyHolly);
            }
        });
        tf2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontBeyondWonderland);
            }
        });
        tf3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontChristmasSnow);
            }
        });
        tf4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontChristmasEve);
            }
        });
        tf5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontChristmasLightness);
            }
        });
        tf6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontDickensianChristmas);
            }
        });
        tf7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontFrosty);
            }
        });
        tf8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontGingerbreadHouse);
            }
        });
        tf9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontKingthingsChristmas);
            }
        });
        tf10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontKingthingsEggypeg);
            }
        });
        tf11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontKrCaneLetters);
            }
        });
        tf12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontMountainsOfChristmas);
            }
        });
        tf13.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontHappyChristmas);
            }
        });
        tf14.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontSantaBold);
            }
        });
        tf15.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                text.setTypeface(fontScarsBeforeChristmas);
            }
        });
        color.setOnClickListener(new View.OnClickListener() {
            // Alpha editing is turned off, because the only caller passes false. OK stores the
            // color both in textColor and on the preview; Cancel only shows a toast.
            private void openColorPicker( boolean supportsAlpha) {
                AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(EditorActivity_5Grid.this, textColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        textColor = color;
                        text.setTextColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        Toast.makeText(EditorActivity_5Grid.this, "Color Picker Closed", Toast.LENGTH_SHORT).show();
                    }
                });
                colorPicker.show();
            }
            @Override
            public void onClick(View v) {
                openColorPicker( false);
            }
        });
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                // The preview TextView is captured through its drawing cache. The result is kept
                // in AppConfig.textBitmap and passed to the sticker layer as a bitmap sticker.
                text.setDrawingCacheEnabled(true);
                AppConfig.textBitmap = Bitmap.createBitmap(text.getDrawingCache());
                stickerLayout.addBitmapSticker(AppConfig.textBitmap);
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        alert.show();
    }

    /**
     * When an ad is shown, startGifPreview runs later from onAdClosed, as set in onCreate.
     * Otherwise the preview opens at once.
     */
    private void showAdOrContinue() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startGifPreview();
        }
    }

    /**
     * Save the layout to file
     */

    public Bitmap saveLayoutToFile(FrameLayout layout, String filePath) {
        // Renders the layout through its drawing cache, writes it as a PNG to filePath, and
        // returns the cached bitmap, or null when the PNG could not be written. It draws the views,
        // so it runs on the UI thread. The folder is created under external storage first, so
        // filePath must point inside AppConfig.folderName.
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();

        // remember previous bitmap for recycling
        previousLayoutBitmap = layoutBitmap;

        layoutBitmap = layout.getDrawingCache();

        try {
            File file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + AppConfig.folderName + File.separator);
            // The mkdirs result is ignored; a folder that already exists is fine, and a failure
            // shows up when the stream is opened and is caught below.
            file.mkdirs();
            OutputStream stream = new FileOutputStream(filePath);
            // PNG is lossless, so the quality value 100 has no effect. A false return is handled
            // after the stream is closed.
            boolean written = layoutBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            if (!written) {
                return null;
            }

        } catch (Exception e) {
            return null;
        } finally {
            // The drawing cache is released on every path.
            layout.destroyDrawingCache();
        }

        // previous bitmap can be recycled; not null && not equal to newBitmap
        // && not recycled
        if (previousLayoutBitmap != null
                && previousLayoutBitmap != layoutBitmap
                && !previousLayoutBitmap.isRecycled()) {
            previousLayoutBitmap.recycle();
            previousLayoutBitmap = null;
        }

        System.gc();

        return layoutBitmap;
    }

    /**
     * Load the bitmap image in size of image view
     */

    public Bitmap loadScaledBitmap(String imagePath, int imageSize) {
        // Runs three steps in order: read the EXIF rotation, compute the target size, then decode.
        // Steps one and two pass their results through the imageRotation, targetWidth and
        // targetHeight fields, so calls for different photos must not overlap.
        imageRotation = getExifRotation(imagePath);

        computeTargetSize(imagePath, imageSize);
        return decodeScaledBitmap(imagePath, targetWidth, targetHeight);

    }

    /**
     * Return scaled bitmap from sdcard
     */

    public Bitmap decodeScaledBitmap(String imagePath, int width, int height) {
        // Decodes in two passes. The first reads only the bounds. The second decodes with a
        // power-of-two inSampleSize, then a matrix scales the result to the exact target size and
        // rotates it by imageRotation. Example: a 4000x3000 source with a 1080x810 target halves
        // once to 2000x1500 with sample size 2, then scales by 0.54 on both axes to 1080x810.
        try {

            Bitmap unscaledBitmap;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            FileInputStream boundsStream = new FileInputStream(imagePath);
            BitmapFactory.decodeStream(boundsStream, null,
                    options);
            boundsStream.close();

            int realTargetWidth, realTargetHeight;

            int sourceWidth = options.outWidth;
            int sourceHeight = options.outHeight;
            int inSampleSize = 1;

            realTargetWidth = sourceWidth;
            realTargetHeight = sourceHeight;

            // Only the width is checked, and halving stops while half the width would still exceed
            // the target. For a source wider than the target, the decoded width stays at or above
            // it, so the matrix only shrinks. A source narrower than the target gets a scale
            // factor above 1 instead.
            while (realTargetWidth / 2 > width) {
                realTargetWidth /= 2;
                realTargetHeight /= 2;
                inSampleSize *= 2;
            }

            float xScaleFactor = (float) width / realTargetWidth;
            float yScaleFactor = (float) height / realTargetHeight;

            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inSampleSize = inSampleSize;
            // Without inScaled false, density scaling could change the decoded size and the scale
            // factors computed above would be wrong.
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            FileInputStream imageStream = new FileInputStream(imagePath);
            unscaledBitmap = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();

            if (unscaledBitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(xScaleFactor, yScaleFactor);
                // The rotation is applied after scaling. Bitmap.createBitmap places the
                // transformed image in its bounding box, so 90 or 270 degrees turns a 1080x810
                // result into 810x1080.
                matrix.postRotate(imageRotation);

                unscaledBitmap = Bitmap.createBitmap(unscaledBitmap, 0, 0,
                        unscaledBitmap.getWidth(), unscaledBitmap.getHeight(),
                        matrix, true);

            }
            return unscaledBitmap;
        } catch (IOException e) {

            // A missing or unreadable file gives null. LoadImagesTask treats any null photo as a
            // failed load and closes the editor.
            return null;
        }

    }

    /**
     * Casts context to Activity, so callers must pass an Activity. The toast uses the designtoast
     * layout and is centered on screen.
     */
    public void showFingerToast(Context context) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View layout = inflater.inflate(R.layout.designtoast,
                ((Activity) context).findViewById(R.id.toastcustom));
        TextView text = layout.findViewById(R.id.texttoast);
        text.setText("Use fingers to adjust image");

        Toast toast = new Toast(context);

        toast.setView(layout);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Must run before setMaskDrawables and before onCreate resizes mainFrameLayout, because both
     * use the views found here.
     */
    void initViews() {
        stickerLayout = findViewById(R.id.sticker_layout);
        // Icons the sticker layer draws on each sticker's resize, remove and rotate handles.
        stickerLayout.setZoomRes(R.mipmap.ic_resize);
        stickerLayout.setRemoveRes(R.mipmap.ic_remove);
        stickerLayout.setRotateRes(R.mipmap.ic_rotate);
        btnSticker = findViewById(R.id.BtnSticker);
        btnText = findViewById(R.id.BtnTxt);
        btnPipFrame=findViewById(R.id.btnPIPFrame);
        btnBackground=findViewById(R.id.btnBackground);
        btnSave=findViewById(R.id.btnSave);
        inflateFrameLayout = findViewById(R.id.Inflatelayout);
        mainFrameLayout = findViewById(R.id.mainframelayout);
        squareImageView = findViewById(R.id.squareImageview);


        // mainFrameLayout is given as the parent only to resolve layout parameters; attachToRoot
        // is false, and the view is then added to inflateFrameLayout.
        View layoutView = getLayoutInflater().inflate(
                R.layout.frameinflate_for5grid, mainFrameLayout, false);
        inflateFrameLayout.addView(layoutView);

        maskFrameLayout1 = layoutView
                .findViewById(R.id.five_maskedframelayout1);
        maskFrameLayout2 = layoutView
                .findViewById(R.id.five_maskedframelayout2);
        maskFrameLayout3 = layoutView
                .findViewById(R.id.five_maskedframelayout3);
        maskFrameLayout4 = layoutView
                .findViewById(R.id.five_maskedframelayout4);
        maskFrameLayout5 = layoutView
                .findViewById(R.id.five_maskedframelayout5);
        backgroundFrameLayout = layoutView.findViewById(R.id.five_framelayout6);


    }

    /**
     * Installs the five mask drawables and the frame background, then gives each mask layout the
     * current maskView. Clearing each layout first means a reload replaces the earlier photo view
     * instead of stacking a second one. maskView1 to maskView5 must already be built, which
     * LoadImagesTask does just before calling this.
     */
    void setMaskDrawables(Drawable maskDrawable1, Drawable maskDrawable2,
                          Drawable maskDrawable3, Drawable maskDrawable4, Drawable maskDrawable5, Drawable frameDrawable) {
        maskFrameLayout1.setmDrawableMask(maskDrawable1);
        maskFrameLayout2.setmDrawableMask(maskDrawable2);
        maskFrameLayout3.setmDrawableMask(maskDrawable3);
        maskFrameLayout4.setmDrawableMask(maskDrawable4);
        maskFrameLayout5.setmDrawableMask(maskDrawable5);
        backgroundFrameLayout.setBackgroundDrawable(frameDrawable);

        maskFrameLayout1.removeAllViews();
        maskFrameLayout1.addView(maskView1);

        maskFrameLayout2.removeAllViews();
        maskFrameLayout2.addView(maskView2);

        maskFrameLayout3.removeAllViews();
        maskFrameLayout3.addView(maskView3);

        maskFrameLayout4.removeAllViews();
        maskFrameLayout4.addView(maskView4);

        maskFrameLayout5.removeAllViews();
        maskFrameLayout5.addView(maskView5);

    }

    /**
     * Request 100 comes from the frame picker: its "res" extra, default 0, becomes the frame
     * index, and every photo is decoded again. Request 300 comes from the sticker list: its "res"
     * extra goes to addSticker. Results that were cancelled or have no data are ignored.
     */
    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent data) {

        super.onActivityResult(requestcode, resultcode, data);
        if (data != null && resultcode == RESULT_OK && requestcode == 100) {
            // Read as an index into the nine-entry mask and frame tables by LoadImagesTask.
            AppConfig.selectedFrameIndex = data.getIntExtra("res", 0);
            loadImages();
        }

        if (data != null && resultcode == RESULT_OK && requestcode == 300) {
            stickerLayout.addSticker(data.getIntExtra("res", 0));

        }

    }

    /**
     * Sets up the toolbar, copies the photo paths, builds the views, and makes the main layout a
     * square as wide as the screen. It then starts the first load and wires the buttons and the
     * ad. The square size must be set before the photos are placed, because the photos are scaled
     * to screenWidth.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.poster_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView tv = toolbar.findViewById(R.id.toolbar_title);
        tv.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.titleFont));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ab.setElevation(25);
        }
        scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        context = EditorActivity_5Grid.this;
        resources = getResources();
        imagePath1 = AppConfig.imagePath1;
        imagePath2 = AppConfig.imagePath2;
        imagePath3 = AppConfig.imagePath3;
        imagePath4 = AppConfig.imagePath4;
        imagePath5 = AppConfig.imagePath5;

        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();

        initViews();
        // The cast requires mainFrameLayout's parent to be a RelativeLayout. Width and height both
        // become screenWidth, which keeps the collage square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainFrameLayout
                .getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        mainFrameLayout.setLayoutParams(params);

        // Only the first path is checked. A null path shows a toast and finishes the activity.
        // Because finish does not return, the listeners below are still set up.
        if (imagePath1 != null) {

            loadImages();

        } else {
            Toast.makeText(getApplicationContext(), "Image format not supported", Toast.LENGTH_SHORT).show();
            finish();
        }

        Bitmap bitmap_save = BitmapFactory.decodeResource(getResources(),
                R.drawable.save);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = (int) ((bitmap_save.getWidth()) * 0.8);
        layoutParams.height = (int) ((bitmap_save.getWidth()) * 0.8);



        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // Request codes 100 and 300 must match the branches in onActivityResult.
        btnPipFrame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent selectframe = new Intent(EditorActivity_5Grid.this, FiveGridFrameSelectorListActivity.class);
                startActivityForResult(selectframe, 100);

            }
        });

        btnBackground.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });

        btnSticker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent sticIntent = new Intent(getApplicationContext(),
                        StickerListActivity.class);
                startActivityForResult(sticIntent, 300);

            }
        });

        btnText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The sticker layer is made visible before the dialog opens, so the text bitmap
                // added on OK can be seen.
                stickerLayout.setVisibility(View.VISIBLE);
                showTextDialog();

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stickerLayout.getPreview();
                new SaveImageTask().execute(AppConfig.imagePath1);

            }
        });

        // The listener opens the preview only when the ad is closed; showAdOrContinue covers the
        // case where no ad has loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAd));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startGifPreview();
            }
        });
        loadInterstitialAd();

    }

    // asynctask for saving image

    private class SaveImageTask extends AsyncTask<String, Void, String> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute. It cannot be cancelled, so input
         * is blocked for the whole save.
         */
        ProgressDialog dialog;
        File savedImage;

        /**
         * Runs on the background thread. The render itself is done on the UI thread while this
         * thread waits; this thread then starts a media scan and publishes the path. A null return
         * means the save failed.
         */
        @Override
        protected String doInBackground(String... params) {

            // A random UUID gives each save a new file, so earlier collages are never overwritten.
            final String filename = UUID.randomUUID().toString() + ".png";

            // The same path is built three times in this method and the three must stay identical,
            // because savedImagePath is the path the preview opens. The layout is drawn on the UI
            // thread, which owns its views, while this thread waits for the result.
            FutureTask<Bitmap> save = new FutureTask<Bitmap>(new Callable<Bitmap>() {
                @Override
                public Bitmap call() {
                    return saveLayoutToFile(mainFrameLayout, Environment.getExternalStorageDirectory()
                            + "/" + AppConfig.folderName + "/" + filename);
                }
            });
            // get() blocks this worker until the UI thread has run the render. An exception thrown
            // inside saveLayoutToFile reaches get() as an ExecutionException and becomes a null
            // result.
            runOnUiThread(save);
            try {
                if (save.get() == null) {
                    return null;
                }
            } catch (InterruptedException | ExecutionException e) {
                return null;
            }

            savedImage = new File(Environment.getExternalStorageDirectory()
                    + "/" + AppConfig.folderName + "/" + filename);
            // The scan makes the new PNG visible to gallery apps; the completion callback does
            // nothing.
            MediaScannerConnection.scanFile(context,
                    new String[]{savedImage.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            AppConfig.savedImagePath = Environment.getExternalStorageDirectory()
                    + "/" + AppConfig.folderName + "/" + filename;
            return AppConfig.savedImagePath;
        }

        @Override
        protected void onPostExecute(String result) {
            // A failed save keeps the editor open. Otherwise startGifPreview runs either here, when
            // no ad is shown, or from the ad listener set in onCreate; either way it finishes this
            // activity.
            dialog.dismiss();
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Unable to save image", Toast.LENGTH_SHORT).show();
                return;
            }
            showAdOrContinue();
        }

        /**
         * Shows the blocking dialog on the UI thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {

            dialog = new ProgressDialog(EditorActivity_5Grid.this);
            dialog.setCancelable(false);
            dialog.setMessage("Loading...");
            dialog.show();

        }

    }

    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Home returns to the photo picker and finishes this editor. Share sends the share message and
     * app link as plain text, and the more-apps and rate items open their links with a toast if no
     * app can handle them. Only the home branch returns early; the other items also reach the
     * superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent upIntent = new Intent(this, PhotoPickerActivity.class);
            // With CLEAR_TOP, an existing picker in the task is brought forward and the activities
            // above it are closed, instead of a new picker being stacked.
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(upIntent);
            finish();
            return true;
        } else if (item.getItemId() == R.id.shareapp) {
            String shareBody = AppConfig.shareMessage + AppConfig.appUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        } else if (item.getItemId() == R.id.moreapp) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreAppsUrl));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rateus) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppConfig.appUrl));
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws one photo through a matrix built from a center point, a scale and a rotation. One
     * finger moves the photo; two fingers scale it by the change in finger distance and rotate it
     * by the change in angle. Touches outside the view or on a mask pixel whose value is 0 are
     * refused, so they are not handled here.
     */
    public class MaskTouchView extends View implements View.OnTouchListener {
        /**
         * onTouch acts only when this tracker reports one or two pointers.
         */
        public PointerTracker touchTracker = new PointerTracker(2);

        private final Bitmap bitmap;
        private final int bitmapWidth;
        private final int bitmapHeight;
        private Matrix matrix = new Matrix();
        /**
         * View-space position of the bitmap's center; it is set to the view center on the first
         * draw.
         */
        private Vector2D pointTransform = new Vector2D();
        private float scale = 1f;
        /**
         * Kept in radians and converted in onDraw; scale is the product of every pinch step so
         * far.
         */
        private float rotation = 0f;
        /**
         * The view size is only known once layout has run, so the center is set on the first draw
         * rather than in the constructor.
         */
        private boolean initialized = false;

        Paint paint;

        /**
         * Requires a non-null bitmap. LoadImagesTask constructs these only after checking that all
         * five photos are non-null.
         */
        public MaskTouchView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            this.setOnTouchListener(this);
            paint = new Paint();
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setDither(true);

        }

        /**
         * Example: PI/2 radians gives 90 degrees, the unit Matrix.postRotate expects.
         */
        private float radiansToDegrees(float radian) {
            return (float) (radian * 180.0d / Math.PI);
        }

        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!initialized) {
                pointTransform.set(getWidth() / 2, getHeight() / 2);
                initialized = true;
            }

            // The matrix moves the bitmap's center to the origin, rotates, scales, then moves it
            // to pointTransform, so rotation and scale pivot on the photo's center. Example: a
            // 1080x810 photo in a 540x540 view first shifts by (-540, -405), then moves to (270,
            // 270), which centers it; the parts outside the view are clipped.
            matrix.reset();
            matrix.postTranslate(-bitmapWidth / 2.0F, -bitmapHeight / 2.0F);
            matrix.postRotate(radiansToDegrees(rotation));
            matrix.postScale(scale, scale);
            matrix.postTranslate(pointTransform.getX(), pointTransform.getY());
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        /**
         * Each block compares the touched view's id with one of viewId1 to viewId5 and hit-tests
         * that mask layout's bitmap at the touch point. A touch exactly on the left or top edge
         * (0) also counts as outside. Returning false on a down event means this listener gets no
         * more events from that gesture.
         */
        public boolean onTouch(View v, MotionEvent event) {

            // ignore touches outside the view or on transparent parts of the mask
            if (v.getId() == viewId5) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                if (touchX > 0 && touchY > 0 && touchX < v.getWidth()
                        && touchY < v.getHeight()) {
                    int maskdata5 = maskFrameLayout5.getMaskBitmap().getPixel(
                            touchX, touchY);

                    if (maskdata5 == 0) {
                        return false;
                    }
                } else
                    return false;

            }

            if (v.getId() == viewId4) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                if (touchX > 0 && touchY > 0 && touchX < v.getWidth()
                        && touchY < v.getHeight()) {
                    int maskdata4 = maskFrameLayout4.getMaskBitmap().getPixel(
                            touchX, touchY);

                    if (maskdata4 == 0) {
                        return false;
                    }
                } else
                    return false;

            }

            if (v.getId() == viewId3) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                if (touchX > 0 && touchY > 0 && touchX < v.getWidth()
                        && touchY < v.getHeight()) {
                    int maskdata3 = maskFrameLayout3.getMaskBitmap().getPixel(
                            touchX, touchY);

                    if (maskdata3 == 0) {
                        return false;
                    }
                } else
                    return false;

            }

            if (v.getId() == viewId2) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                if (touchX > 0 && touchY > 0 && touchX < v.getWidth()
                        && touchY < v.getHeight()) {
                    int maskdata2 = maskFrameLayout2.getMaskBitmap().getPixel(
                            touchX, touchY);

                    if (maskdata2 == 0) {
                        return false;
                    }
                } else
                    return false;

            }

            if (v.getId() == viewId1) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                if (touchX > 0 && touchY > 0 && touchX < v.getWidth()
                        && touchY < v.getHeight()) {
                    int maskdata1 = maskFrameLayout1.getMaskBitmap().getPixel(
                            touchX, touchY);

                    if (maskdata1 == 0) {
                        return false;
                    }
                } else
                    return false;

            }

            // One pointer moves the center by the tracker's move delta. Two pointers multiply the
            // scale by the ratio of the current to the previous finger distance; for example, 200
            // against 160 multiplies it by 1.25. A previous distance of 0 skips scaling to avoid
            // dividing by zero.
            try {
                touchTracker.update(event);
                if (touchTracker.getPointerCount() == 1) {
                    pointTransform.add(touchTracker.getMoveDelta(0));
                } else if (touchTracker.getPointerCount() == 2) {
                    Vector2D vector = touchTracker.getVector(0, 1);
                    Vector2D lastVector = touchTracker.getPreviousVector(0, 1);
                    float distance = vector.getLength();
                    float lastDistance = lastVector.getLength();
                    if (lastDistance != 0.0F)
                        scale = scale * distance / lastDistance;
                    // The signed angle between the current and previous finger vectors is taken
                    // off the stored rotation at each move.
                    rotation -= Vector2D.signedAngleBetween(vector, lastVector);
                }
                // Any failure from the tracker or vector math is ignored, and the event is still
                // consumed.
                invalidate();
            } catch (Throwable ignored) {

            }
            return true;
        }

    }

    /**
     * The task argument is not used. The task reads imagePath1 to imagePath5 and the current frame
     * index directly, so a reload after a frame change decodes all five photos again.
     */
    public void loadImages() {
        new LoadImagesTask().execute(AppConfig.imagePath1);
    }

    /**
     * Decodes the five photos on a background thread. On the UI thread it then builds the touch
     * views, decodes the masks and frame for the selected index, installs them, and recycles the
     * bitmaps from the previous load.
     */
    private class LoadImagesTask extends AsyncTask<String, Void, String> {

        ProgressDialog dialog;

        @Override
        protected String doInBackground(String... params) {


            // The five loads run one after another on one thread, which the shared imageRotation
            // and target-size fields require. Each photo's longest side is fitted to screenWidth.
            photoBitmap1 = loadScaledBitmap(imagePath1, screenWidth);
            photoBitmap2 = loadScaledBitmap(imagePath2, screenWidth);
            photoBitmap3 = loadScaledBitmap(imagePath3, screenWidth);
            photoBitmap4 = loadScaledBitmap(imagePath4, screenWidth);
            photoBitmap5 = loadScaledBitmap(imagePath5, screenWidth);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            dialog.dismiss();

            // One failed photo is enough to abandon the whole collage and close the editor.
            if ((photoBitmap1 != null) && (photoBitmap2 != null) && (photoBitmap3 != null) && (photoBitmap4 != null) && (photoBitmap5 != null)) {

                maskView1 = new MaskTouchView(context, photoBitmap1);
                maskView2 = new MaskTouchView(context, photoBitmap2);
                maskView3 = new MaskTouchView(context, photoBitmap3);
                maskView4 = new MaskTouchView(context, photoBitmap4);
                maskView5 = new MaskTouchView(context, photoBitmap5);

                // generateViewId needs API 17 or later; older devices get the fixed ids 1 to 5.
                // Either way, the ids only need to be distinct so onTouch can match a view to its
                // mask.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    viewId1 = View.generateViewId();
                    maskView1.setId(viewId1);
                    viewId2 = View.generateViewId();
                    maskView2.setId(viewId2);
                    viewId3 = View.generateViewId();
                    maskView3.setId(viewId3);
                    viewId4 = View.generateViewId();
                    maskView4.setId(viewId4);
                    viewId5 = View.generateViewId();
                    maskView5.setId(viewId5);

                } else {
                    maskView1.setId(1);
                    viewId1 = 1;
                    maskView2.setId(2);
                    viewId2 = 2;
                    maskView3.setId(3);
                    viewId3 = 3;
                    maskView4.setId(4);
                    viewId4 = 4;
                    maskView5.setId(5);
                    viewId5 = 5;

                }
                // Decoded at full resource size on the UI thread, each from the table for its own
                // mask layout.
                maskBitmap1 = BitmapFactory.decodeResource(resources,
                        mask5Frame1Ids[AppConfig.selectedFrameIndex]);
                maskBitmap2 = BitmapFactory.decodeResource(resources,
                        mask5Frame2Ids[AppConfig.selectedFrameIndex]);
                maskBitmap3 = BitmapFactory.decodeResource(resources,
                        mask5Frame3Ids[AppConfig.selectedFrameIndex]);
                maskBitmap4 = BitmapFactory.decodeResource(resources,
                        mask5Frame4Ids[AppConfig.selectedFrameIndex]);
                maskBitmap5 = BitmapFactory.decodeResource(resources,
                        mask5Frame5Ids[AppConfig.selectedFrameIndex]);
                frameBitmap = BitmapFactory.decodeResource(resources,
                        frameFiveIds[AppConfig.selectedFrameIndex]);

                setMaskDrawables(
                        new BitmapDrawable(resources, maskBitmap1),
                        new BitmapDrawable(resources, maskBitmap2),
                        new BitmapDrawable(resources, maskBitmap3),
                        new BitmapDrawable(resources, maskBitmap4),
                        new BitmapDrawable(resources, maskBitmap5),
                        new BitmapDrawable(resources, frameBitmap));

                // recyling previous bitmap
                if (previousMaskBitmap1 != null
                        && !previousMaskBitmap1.isRecycled()) {
                    previousMaskBitmap1.recycle();
                    previousMaskBitmap1 = null;
                }
                previousMaskBitmap1 = maskBitmap1;

                // recyling previous bitmap
                if (previousMaskBitmap2 != null
                        && !previousMaskBitmap2.isRecycled()) {
                    previousMaskBitmap2.recycle();
                    previousMaskBitmap2 = null;
                }
                previousMaskBitmap2 = maskBitmap2;

                // recyling previous bitmap
                if (previousMaskBitmap3 != null
                        && !previousMaskBitmap3.isRecycled()) {
                    previousMaskBitmap3.recycle();
                    previousMaskBitmap3 = null;
                }
                previousMaskBitmap3 = maskBitmap3;

                // recyling previous bitmap
                if (previousMaskBitmap4 != null
                        && !previousMaskBitmap4.isRecycled()) {
                    previousMaskBitmap4.recycle();
                    previousMaskBitmap4 = null;
                }
                previousMaskBitmap4 = maskBitmap4;

                // recyling previous bitmap
                if (previousMaskBitmap5 != null
                        && !previousMaskBitmap5.isRecycled()) {
                    previousMaskBitmap5.recycle();
                    previousMaskBitmap5 = null;
                }
                previousMaskBitmap5 = maskBitmap5;

                // recyling previous bitmap
                if (savedLayoutBitmap != null
                        && !savedLayoutBitmap.isRecycled()) {
                    savedLayoutBitmap.recycle();
                    savedLayoutBitmap = null;
                }
                savedLayoutBitmap = frameBitmap;

                // The hint appears only after a successful load.
                showFingerToast(context);

            } else {
                Toast.makeText(context, "Image format not supported",
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        protected void onPreExecute() {

            // Non-cancelable, so nothing can be edited while the photos decode.
            dialog = new ProgressDialog(EditorActivity_5Grid.this);
            dialog.setCancelable(false);
            dialog.setMessage("Loading...");
            dialog.show();

        }

    }

}
