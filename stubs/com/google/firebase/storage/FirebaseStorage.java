// Working replacement for Firebase Storage: serves the files under <firebase.data>/storage, the
// folder named by the system property firebase.data, instead of the server.
package com.google.firebase.storage;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
