/*
 * Part of the plain stand-in for the Facebook Audience Network SDK, an ad service that cannot be
 * had here. An ad that the SDK reports to its listener.
 */
package com.facebook.ads;

public interface Ad {
}
