package cn.dalrorix.bookshare.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * ImageLoader options shared by screens.
 */
public class UiUtil {

    /**
     * Cached, with rounded corners, showing defaultRes while loading, for no URL and on failure.
     */
    public static DisplayImageOptions getRoundImageDisplayImageOptions(int defaultRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
    }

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
