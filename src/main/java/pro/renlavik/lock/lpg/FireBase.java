/*
 * Fetches every document of the Firestore collection "com" once, at construction, and copies known
 * documents into static settings: "config" sets Var.ADS_ENABLE and Var.ADS_TYPE, "admob" sets the
 * AdMob ad unit ids, and "lpg" sets the AdLpg fields. Other document ids are ignored. The callback
 * runs asynchronously, so code that reads those fields should wait for _DB_Loaded or _DB_Failed.
 */
package pro.renlavik.lock.lpg;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Objects;

import pro.renlavik.lock.ads.AdLpg;
import pro.renlavik.lock.ads.AdMob;

public class FireBase {
    private static final String TAG = "FB";
    private FirebaseListenerInterface databaseListener;

    public FireBase(FirebaseListenerInterface listener) {
        databaseListener = listener;
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("com")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Collects a readable summary of the applied values for _DB_Loaded,
                            // for example "true : admob : " plus a newline from the config
                            // document.
                            StringBuilder str = new StringBuilder();
                            // requireNonNull throws if a successful task has no result, rather
                            // than iterating over null.
                            for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                if (document.exists()) {

                                    Log.d(TAG, document.getId() + " => " + document.getData());
                                    switch (document.getId()) {
                                        case "config":
                                            // ADS_ENABLE is a Boolean, so it takes what getBoolean
                                            // returns, including null when the field is absent.
                                            Var.ADS_ENABLE = document.getBoolean("ads_enable");
                                            Var.ADS_TYPE = document.getString("ads_type");
                                            str.append(Var.ADS_ENABLE).append(" : ").append(Var.ADS_TYPE).append(" : ").append("\n");

                                            break;

                                        case "admob":
                                            AdMob.banner_ad_unit_id = document.getString("banner");
                                            AdMob.inter_ad_unit_id = document.getString("inter");
                                            str.append(AdMob.banner_ad_unit_id).append(" : ").append(AdMob.inter_ad_unit_id).append(" : ").append("\n");

                                            break;
                                        case "lpg":
                                            AdLpg.link = document.getString("link");
                                            AdLpg.banner_url = document.getString("banner");
                                            AdLpg.inter_url = document.getString("inter");
                                            str.append(AdLpg.link).append(" : ").append(AdLpg.banner_url).append(" : ").append(AdLpg.inter_url).append(" : ").append(" : ");
                                            break;
                                    }
                                }
                            }
                            // Called after all documents are applied, even when none matched, in
                            // which case the string is empty.
                            if (databaseListener != null)
                                databaseListener._DB_Loaded(str.toString());

                        } else {
                            // On failure no setting is touched, so the static defaults stay in
                            // place.
                            if (databaseListener != null) databaseListener._DB_Failed();
                            Log.e(TAG, "get failed with ", task.getException());
                        }
                    }
                });
    }

    public interface FirebaseListenerInterface {
        void _DB_Loaded(String configString);

        void _DB_Failed();
    }
}
