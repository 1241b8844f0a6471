/*
 * Static helpers shared by the app's screens: view animations, a resource-array reader, a short
 * vibration, a connectivity check, a double-tap guard and two dialog builders. The only state used
 * is the static timestamp behind doubleClick.
 */
package pro.renlavik.lock.lpg;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class Globe {
    private fadeOutListener fadeoutlistener;

    /**
     * Fades v from transparent to opaque over duration ms, starting after startOffset ms.
     */
    public static void fadeIn(View v, long startOffset, long duration) {
        Animation fadeIn = new AlphaAnimation(0, 1);  // AlphaAnimation
        fadeIn.setDuration(duration);
        fadeIn.setStartOffset(startOffset);
        v.startAnimation(fadeIn);
    }

    /**
     * onEnd may be null; without fill-after the view shows again when the animation ends unless
     * the listener hides it.
     */
    public static void fadeOut(View v, long startOffset, long duration, Animation.AnimationListener onEnd) {
        Animation fadeOut = new AlphaAnimation(1, 0);  // AlphaAnimation
        fadeOut.setDuration(duration);
        fadeOut.setStartOffset(startOffset);
        if (onEnd != null) fadeOut.setAnimationListener(onEnd);
        v.startAnimation(fadeOut);
    }


    public static void Animate(Context c, View v, int animationId, long startOffset) {
        Animation animation = AnimationUtils.loadAnimation(c, animationId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // PathInterpolator needs API 21; older devices keep the interpolator defined in the
            // animation resource.
            animation.setInterpolator(new PathInterpolator(0.3f, 0.3f, 0.1f, 1));
        }
        animation.setStartOffset(startOffset);
        v.startAnimation(animation);
    }

    public static void Animate(Context c, View v, int animationId, long startOffset, Animation.AnimationListener onEnd) {
        Animation animation = AnimationUtils.loadAnimation(c, animationId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animation.setInterpolator(new PathInterpolator(0.3f, 0.3f, 0.1f, 1));
        }
        animation.setStartOffset(startOffset);
        animation.setAnimationListener(onEnd);
        v.startAnimation(animation);
    }


    //Get array from resource
    public static ArrayList<Integer> getDrawableArray(Context context, int rArray) {
        // load your array as TypedArray
        ArrayList<Integer> icons = new ArrayList<>();
        TypedArray ta = context.getResources().obtainTypedArray(rArray);
        for (int i = 0; i < ta.length(); i++) {
            // Entries that are not resource references become -1, so list positions stay aligned
            // with the array.
            icons.add(ta.getResourceId(i, -1));
        }
        // A TypedArray must be recycled after use and cannot be read afterwards.
        ta.recycle(); // Important
        return icons;
    }

    public static void Vibrate(Context context) {
        Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 50 ms; skipped when the service is unavailable.
        if (vibe != null) vibe.vibrate(50);
    }

    /**
     * True only when an active network exists and is connected or connecting.
     */
    public static boolean checkNetwork(Activity activity) {
        ConnectivityManager cm =(ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return cm != null && isConnected;
    }

    /**
     * Returns true when called within 1000 ms of the last call that returned false; only false
     * results update click, so a burst of taps is timed from the first accepted one. Example:
     * accepted at 5000 ms, calls at 5600 and 5900 return true, one at 6100 returns false.
     */
    public static boolean doubleClick() {
        if (SystemClock.elapsedRealtime() - click < 1000) {
            return true;
        }
        click = SystemClock.elapsedRealtime();
        return false;
    }

    private static long click = 0;

    /**
     * Builds the dialog but does not show it. A null title throws inside the try, and the catch
     * then returns a bare dialog with no message; an empty title just leaves the title out.
     */
    public static AlertDialog alert(Context context, String msg, String title, AlertDialog.OnDismissListener listener) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);

            if (!title.equals("")) {
                alert.setTitle(title);
            }

            alert.setMessage(msg);
            alert.setPositiveButton("OK", null);
            alert.setOnDismissListener(listener);
            return alert.create();
        } catch (Exception e) {
            Log.e(Var.TAG, "alert: ", e);
            return new AlertDialog.Builder(context).create();
        }
    }

    /**
     * Shows the dialog at once; the OK button appears only when l is given, and Cancel only
     * dismisses.
     */
    public static void confirm(Context context, String title, final String message,
                               final DialogInterface.OnClickListener l) {
        final AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (title != null) {
            b.setTitle(title);
        }
        b.setMessage(message);

        if (l != null) {
            b.setPositiveButton(android.R.string.ok, l);
        }
        b.setNegativeButton(android.R.string.cancel, null);

        b.create().show();
    }

    public interface fadeOutListener {
        void onEnd();
    }
}
