/*
 * Plain stand-in for the OneSignal push SDK 3.x, which cannot be had here (it needs a
 * firebase-messaging that no registry serves). It keeps the settings it is given; no push service
 * is reached.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        Context context;
        OSInFocusDisplayOption displayOption;
        boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
        }
    }
}
