// Stand-in for OneSignal push notifications, a push service with its own servers: it takes the
// settings it is given and talks to no server.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder autoPromptLocation(boolean promptLocation) {
            return this;
        }

        /** There is no server to register with. */
        public void init() {
        }
    }
}
