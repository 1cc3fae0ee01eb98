// Stand-in for Firebase's FirebaseInstanceId (push-notification service): the real package can give a token only
// after reaching Google's servers with the project's Firebase settings, neither of which this build has, and its
// failure would stop the login that registers the token. This one gives the app instance a token of its own.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * A new token each time the process starts; Firebase's token is kept across launches.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
