// The start command (README): starts the stand-in server, launches the launcher activity under
// Robolectric as the app starts, prints each screen it reaches and saves a PNG of the last one.
package cn.dalrorix.bookshare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.dalrorix.bookshare.ui.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/**
	 * Prints the screen's class and its visible texts, then returns it so that calls can be
	 * chained.
	 */
	private static Activity show(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppDriver.texts(screen));
		return screen;
	}

	@Test
	public void start() throws Exception {
		AppDriver.start();
		Activity screen = show(AppDriver.launch(SplashActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
		// Advances the app's clock three seconds so the splash screen's delayed messages run and
		// it starts the next screen.
		AppDriver.later(3000);
		screen = show(AppDriver.next());
		// When the next screen holds the guide pager, each page after the first is shown and
		// printed, then tvInNew is tapped to leave it.
		if (screen.findViewById(R.id.viewpager_guide) != null) {
			ViewPager pages = (ViewPager) screen.findViewById(R.id.viewpager_guide);
			for (int page = 1; page < pages.getAdapter().getCount(); page++) {
				pages.setCurrentItem(page, false);
				AppDriver.settle(0);
				show(screen);
			}
			AppDriver.click(screen, R.id.tvInNew);
			screen = show(AppDriver.next());
		}
		// Runs the looper for a second of real time so that server replies arrive before the view
		// tree is drawn into a bitmap of its own size.
		AppDriver.settle(1000);
		View root = screen.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target directory must already
		// exist or the stream fails to open.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== saved target/start.png");
	}
}
