// Working replacement for Firebase Storage: the object at a path is the file
// <firebase.data>/storage/<path>.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

/**
 * Maps each path to a file under the firebase.data folder instead of the Storage servers.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Works off the main thread; the task's listeners run on the main thread. */
    public Task<Uri> getDownloadUrl() {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                // Gives a file URI, where the real service gives an HTTPS download URL.
                return Uri.fromFile(object());
            }
        });
    }

    public FileDownloadTask getFile(final File destinationFile) {
        return new FileDownloadTask(Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<FileDownloadTask.TaskSnapshot>() {
            @Override
            public FileDownloadTask.TaskSnapshot call() throws Exception {
                Files.copy(object().toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return new FileDownloadTask.TaskSnapshot();
            }
        }));
    }

    private File object() throws FileNotFoundException {
        String data = System.getProperty("firebase.data");
        File file = new File(data, "storage/" + path);
        if (data == null || !file.isFile())
            throw new FileNotFoundException("Object does not exist at location: " + path);
        return file;
    }
}
