/*
 * Part of the plain stand-in for the Facebook Audience Network SDK, an ad service that cannot be
 * had here. The error a listener gets when an ad fails to load.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * Takes only a message; the SDK's AdError is built from an error code and a message.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
