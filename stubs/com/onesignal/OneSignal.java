// Stand-in for OneSignal push notifications, a push service with its own servers: it keeps the
// settings it is given and talks to no server.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean promptLocation;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder autoPromptLocation(boolean promptLocation) {
            this.promptLocation = promptLocation;
            return this;
        }

        /** There is no server to register with: the settings stay in this builder. */
        public void init() {
        }
    }
}
