/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no reachable repository serves.
 * The app uses it as the image view of its full-screen photo dialog (dialog_photo_view): Glide
 * loads into it and a tap closes the dialog. This stand-in shows the image fitted to the view;
 * pinch zoom is not provided.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
