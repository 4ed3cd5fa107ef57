/*
 * Decodes a picture from a file or media URI into a full-size bitmap and shows it centre-cropped
 * in an ImageView it creates itself. clip() cuts the centred square from that same bitmap. The
 * bitmap field links the two calls, so setImageSrc must run before clip().
 */
package com.galdarix.sunflower.mine.publish.clip;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the picture to crop; clip() cuts the centred square out of it.
 */
public class ClipViewLayout extends FrameLayout {

    /**
     * Created in code rather than inflated; CENTER_CROP fills the view with the middle of the
     * picture.
     */
    private final ImageView imageView;
    private Bitmap bitmap;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageSrc(Uri uri) {
        // decodeFile returns null for a null path or an unreadable file, and clip() then returns
        // null too.
        bitmap = BitmapFactory.decodeFile(getRealFilePathFromUri(getContext(), uri));
        imageView.setImageBitmap(bitmap);
    }

    /** The centred square of the picture, or null when it could not be read. */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        // The square side is the shorter edge: for 1200x800 it is 800, offsets are
        // (1200-800)/2=200 and 0, so the crop spans x 200 to 1000.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    /** The file path a file:// or content:// address (or a bare path) stands for. */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // No scheme means a bare path, which is returned unchanged.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equals(scheme)) {
            // Asks the resolver for the media DATA column; a content URI with no row, or any other
            // scheme, leaves path null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        return path;
    }
}
