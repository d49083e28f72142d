/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: an
 * image view that layouts can inflate, without PhotoView's pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
