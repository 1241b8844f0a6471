/*
 * Serves image ads from Firebase Storage: a banner and a native image placed into LinearLayouts,
 * and an interstitial bitmap shown in a full-screen dialog. The public static URL fields are read
 * each time an instance is built or a view is filled, and an empty string means that kind of ad is
 * skipped. The constructor first checks the locale; outside a Thai locale it calls _Ready at once
 * and shows nothing. The interstitial bitmap is static, so it is downloaded once and reused, while
 * each instance builds its own dialog. Every constructor path calls _Ready, either directly or
 * from the download's success, failure or temp-file error; show() then either opens the dialog,
 * whose dismissal calls _Closed, or calls _Closed directly. Tapping any ad image opens link in a
 * browser.
 */
package pro.renlavik.lock.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;

import pro.renlavik.lock.R;

public class AdLpg {

    private static final String TAG = "A_LOCKER ADLPG";
    /**
     * Static and shared by all instances, so a later instance skips the download and builds its
     * dialog straight away.
     */
    private static Bitmap inter_bitmap;

    public static String link = "http://203.0.113.1/";

    public static String banner_url = "";
    public static String inter_url = "";
    public static String native_url = "";

    private final AdListenerInterface adEvent;
    private final Context context;
    /**
     * Built only by fullscreen(); while null, show() skips the dialog and calls _Closed.
     */
    private AlertDialog alertDialog;

    /**
     * Matched as a substring of the default locale list's text.
     */
    private final CharSequence th = "th_";
    /**
     * Cleared only by the constructor; GenerateNativeAdView reads it to hide the native slot.
     */
    private boolean isThai = true;

    public AdLpg(Context context, View view, AdListenerInterface eventListener) {
        this.context = context;
        this.adEvent = eventListener;

        // check thai first
        if (!checkThai()) {
            isThai = false;
            eventListener._Ready();
            return;
        }

        if (!banner_url.equals("") && view != null) banner(view, banner_url);

        // When the bitmap is already cached, the dialog is built before _Ready fires, so show()
        // works as soon as the listener hears _Ready.
        if (inter_bitmap == null) DownloadInter(inter_url);
        else {
            this.fullscreen();
            eventListener._Ready();
        }
    }

    /**
     * The view must be a LinearLayout when a native URL is set and the locale is Thai; otherwise
     * the view is hidden. Adding only to an empty wrapper makes repeated calls on the same view
     * add nothing. The ImageView is added at once and filled later, after the download URL
     * resolves; until then it stays empty.
     */
    public void GenerateNativeAdView(View view) {
        // generate ads
        if (!native_url.equals("") && isThai) {
            LinearLayout wrapper = (LinearLayout) view;
            if (wrapper.getChildCount() == 0) {
                // The success listener loads into this call's own view, not into a later one.
                final ImageView imageView = new ImageView(context);
                FirebaseStorage.getInstance().getReference()
                        .child(native_url)
                        .getDownloadUrl()
                        .addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                Glide
                                        .with(context)
                                        .load(uri)
                                        .into(imageView);
                            }
                        });

                imageView.setAdjustViewBounds(true);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAds();
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                wrapper.addView(imageView, params);
            }
        } else view.setVisibility(View.GONE);
    }

    /**
     * On API 24 and later it tests the default locale list, so text such as "[en_US,th_TH]"
     * matches because any entry may contain "th_", while a bare "[th]" does not. Below API 24 the
     * fixed text "th_TH" makes the check always true.
     */
    private boolean checkThai() {
        String locale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? LocaleList.getDefault().toString() : "th_TH";
        Log.d(TAG, "My Locale => " + locale);
        return (locale.contains(th));
    }

    /**
     * Needs both the bitmap and this instance's dialog; a non-Thai instance never builds a dialog,
     * so it goes straight to _Closed.
     */
    public void show() {
        Log.d(TAG, "Show Inter : " + inter_bitmap + ":" + alertDialog);
        if (inter_bitmap != null && alertDialog != null) alertDialog.show();
        else {
            if (adEvent != null)
                adEvent._Closed();
        }
    }

    /**
     * An empty URL reports ready with no interstitial, and later show() calls go straight to
     * _Closed.
     */
    private void DownloadInter(String url) {
        Log.d(TAG, "DownloadInter: " + url);
        if (url.equals("")) {
            if (adEvent != null)
                adEvent._Ready();
        } else {
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            try {
                // The suffix has no leading dot, so the name simply ends in "jpg".
                final File finalLocalFile = File.createTempFile("images", "jpg");
                storageRef
                        .child(url)
                        .getFile(finalLocalFile)
                        .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                // Local temp file has been created
                                if (finalLocalFile.exists()) {
                                    Log.d(TAG, "onSuccess: " + finalLocalFile.getAbsolutePath());
                                    // decodeFile returns null for data it cannot decode; the
                                    // bitmap then stays null and show() skips the dialog.
                                    inter_bitmap = BitmapFactory.decodeFile(finalLocalFile.getAbsolutePath());
                                    // The file can go once decoded, since the bitmap now holds the
                                    // image in memory.
                                    finalLocalFile.delete();
                                    fullscreen();
                                }
                                if (adEvent != null)
                                    adEvent._Ready();
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // The temp file is removed on failure too, so no file is left behind.
                        finalLocalFile.delete();
                        if (adEvent != null)
                            adEvent._Ready();
                    }
                });
            } catch (IOException e) {
                Log.e(TAG, "DownloadInter: " + e);
                e.printStackTrace();
                if (adEvent != null)
                    adEvent._Ready();
            }
        }
    }

    /**
     * The context must be an Activity, because its window supplies the visible display frame used
     * to size the dialog.
     */
    private void fullscreen() {
        Rect displayRect = new Rect();
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRect);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.sbo_fullscreen);
        ViewGroup parent = window.getDecorView().findViewById(android.R.id.content);
        // Passing the content view as parent lets the root layout params resolve, and attachToRoot
        // false keeps the dialog from attaching it there.
        View layout = LayoutInflater.from(context).inflate(R.layout.sbo_fullscreen, parent, false);

        // The minimum size equals the visible display frame, so the dialog fills the screen.
        layout.setMinimumWidth(displayRect.width());
        layout.setMinimumHeight(displayRect.height());

        builder.setView(layout);
        alertDialog = builder.create();

        ImageView interstitialImage = layout.findViewById(R.id.interstitial);
        interstitialImage.setImageBitmap(inter_bitmap);
        interstitialImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAds();
            }
        });

        ImageView dismissButton = layout.findViewById(R.id.dismissButton);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Any dismissal, whether by the dismiss button or by the system, fires _Closed; tapping
        // the image opens the link but leaves the dialog open.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adEvent._Closed();
            }
        });
    }

    /**
     * Not gated on isThai here because the constructor returns before this call for non-Thai
     * locales; an already filled wrapper is left as it is.
     */
    private void banner(View view, String url) {
        // generate ads
        LinearLayout wrapper = (LinearLayout) view;
        if (wrapper.getChildCount() == 0) {
            final ImageView imageView = new ImageView(context);
            FirebaseStorage.getInstance().getReference()
                    .child(url)
                    .getDownloadUrl()
                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            Glide
                                    .with(context)
                                    .load(uri)
                                    .into(imageView);
                        }
                    });

            imageView.setAdjustViewBounds(true);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAds();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wrapper.addView(imageView, params);
        }
    }

    /**
     * First aims the intent at one fixed browser package; if that app is missing, clearing the
     * package lets the system pick any handler. FLAG_ACTIVITY_NEW_TASK allows the start from a
     * non-Activity context.
     */
    private void openAds() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.setPackage("com.android.chrome");
        try {
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            browserIntent.setPackage(null);
            context.startActivity(browserIntent);
        }
    }

    /**
     * _Ready means showing can proceed, even with nothing to show; _Closed means the ad step has
     * finished, with or without a dialog.
     */
    public interface AdListenerInterface {
        void _Ready();

        void _Closed();
    }
}
