/*
 * Shows a terms screen on first launch and sends the user to the splash screen afterwards. A
 * boolean in the "config" preferences decides whether the screen is skipped. The start button sets
 * that boolean and then asks the ad object to show. The ad's close callback opens the splash
 * screen and finishes this one. The privacy link opens the policy page in a dialog whose web view
 * loads followed links inside itself.
 */
package com.abc.qsecurity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.abc.qsecurity.activity.SplashActivity;
import com.abc.qsecurity.base.BaseActivity;

import pro.renlavik.lock.R;
import pro.renlavik.lock.ads.Ads;

public class Activity_TOSAccept extends BaseActivity {
    private SharedPreferences saveFirstTime;
    private Ads ads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_permissionaccept);
        SharedPreferences prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        // The acceptance flag is stored under the key "True"; its default of false makes a fresh
        // install show this screen.
        boolean permitted = prefs.getBoolean("True", false);
        if (permitted) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            // Returning here stops the views below from being wired up for an activity that is
            // already finishing.
            return;
        }
        TextView privacyText = findViewById(R.id.privacyText);
        privacyText.setPaintFlags(privacyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyPolicy();
            }
        });
        final Button getStarted = findViewById(R.id.button2);
        // Hidden until the ad reports ready, so the terms can only be accepted once the ad has
        // loaded or has nothing to load.
        getStarted.setVisibility(View.INVISIBLE);
        ads = new Ads(this, null, new Ads.AdListenerInterface() {
            @Override
            public void _Ready(){
                getStarted.setVisibility(View.VISIBLE);
            }
            @Override
            public void _Closed(){
                Intent intent = new Intent(Activity_TOSAccept.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }
        });
        getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFirstTime = getSharedPreferences("config", Context.MODE_PRIVATE);
                // The flag is written before the ad is shown, so the next launch skips to the
                // splash screen even if the ad never reports closing.
                saveFirstTime.edit().putBoolean("True", true).apply();
                ads.show();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This activity is not finished here, so it stays underneath the permission screen and
            // is shown again when that screen returns.
            startActivity(new Intent(this, PermissionActivity.class));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving through the home button saves no acceptance, so the terms screen appears
                // again on the next launch.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void privacyPolicy(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Privacy Policy");
        final WebView wv = new WebView(this);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl(Constant.PrivacyPolicyUrl);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wv.getSettings().setJavaScriptEnabled(true);
                // Each clicked link is loaded in the same view, and returning true stops the link
                // from being handed to another app.
                wv.loadUrl(url);
                return true;
            }
        });
        builder.setView(wv);
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
