package cn.dalrorix.bookshare.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * ImageLoader options shared by screens.
 */
public class UiUtil {

    /**
     * Cached, drawn as a plain rectangle.
     */
    public static DisplayImageOptions getSimpleRectangleImageDisplayImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
