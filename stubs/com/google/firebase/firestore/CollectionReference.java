// Working replacement for Firebase Firestore: a collection is the folder
// <firebase.data>/firestore/<name>, one <id>.json file a document.
package com.google.firebase.firestore;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Serves a collection from JSON files in a local folder, not from the Firestore servers.
 */
public class CollectionReference {
    private final String name;

    CollectionReference(String name) {
        this.name = name;
    }

    /** Reads the collection off the main thread; the task's listeners run on the main thread. */
    public Task<QuerySnapshot> get() {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<QuerySnapshot>() {
            @Override
            public QuerySnapshot call() throws Exception {
                String data = System.getProperty("firebase.data");
                if (data == null || !new File(data).isDirectory())
                    throw new IOException("Firestore is out of reach: no folder in the firebase.data property");
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                File[] files = new File(data, "firestore/" + name).listFiles();
                if (files != null) {
                    Arrays.sort(files);
                    for (File file : files) {
                        if (file.getName().endsWith(".json"))
                            documents.add(read(file));
                    }
                }
                return new QuerySnapshot(documents);
            }
        });
    }

    private static QueryDocumentSnapshot read(File file) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values stay as org.json parses them, for example Integer or JSONObject, where
            // Firestore gives Long or Map.
            fields.put(key, json.isNull(key) ? null : json.get(key));
        }
        String id = file.getName().substring(0, file.getName().length() - ".json".length());
        return new QueryDocumentSnapshot(id, fields);
    }
}
