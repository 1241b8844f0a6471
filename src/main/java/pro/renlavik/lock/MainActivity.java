/*
 * Starts the app: it shows the launcher layout with the start button hidden, starts push messaging
 * and the mobile ads SDK, and only after the ads SDK reports completion does it load remote
 * settings through FireBase. Whether that load succeeds or fails, it then creates Ads, whose
 * _Ready callback swaps the progress bar for the start button. Tapping the button shows the ad,
 * and _Closed moves on to the terms screen and finishes this activity.
 */
package pro.renlavik.lock;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.abc.qsecurity.Activity_TOSAccept;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import pro.renlavik.lock.ads.Ads;
import pro.renlavik.lock.lpg.FireBase;
import pro.renlavik.lock.lpg.Globe;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays GONE until the Ads _Ready callback, so the user can't start before loading ends.
     */
    private Button start_button;
    /**
     * Null until initialAds runs, which happens only after the FireBase load completes or fails.
     */
    private Ads ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_locker);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .autoPromptLocation(true)
                .init();

        // The FireBase load is chained to this callback, so remote settings and ads wait for the
        // ads SDK to finish initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                initFireBase();
            }
        });

        // Runs synchronously and assigns start_button, which the _Ready callback later reads.
        init();
    }

    private void init() {
        ((TextView) findViewById(R.id.all_rights_reserved)).setText(getResources().getString(R.string.all_rights_reserved, getString(R.string.app_name)));

        start_button = findViewById(R.id.start_button);
        start_button.setVisibility(View.GONE);
        start_button.setOnClickListener(this);
    }

    /**
     * With no network nothing is loaded, so the progress bar stays and the start button never
     * appears.
     */
    private void initFireBase() {
        // load from firebase & generate ad
        if (Globe.checkNetwork(this)) {
            // Both outcomes call initialAds, so a failed load still shows the start button.
            new FireBase(new FireBase.FirebaseListenerInterface() {
                @Override
                public void _DB_Loaded(String status) {
                    Log.d("A_LOCKER", "_DB_Loaded: " + status);
                    initialAds();
                }

                @Override
                public void _DB_Failed() {
                    Log.e("A_LOCKER", "_DB_Failed: ");
                    initialAds();
                }
            });
        }
    }

    private void initialAds() {
        // A null view means no banner is placed on this screen.
        ad = new Ads(this, null, new Ads.AdListenerInterface() {
            @Override
            public void _Ready() {
                findViewById(R.id.ProgressBar).setVisibility(View.GONE);
                start_button.setVisibility(View.VISIBLE);
            }

            @Override
            public void _Closed() {
                // finish() removes this activity from the back stack, so Back from the terms
                // screen does not return here.
                Intent intent = new Intent(MainActivity.this, Activity_TOSAccept.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start_button) {
            ad.show();
        }
    }
}
