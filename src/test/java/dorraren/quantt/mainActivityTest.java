/*
 * Checks the launch flow: the manifest's launcher activity shows a splash for 2.2 s, then a list
 * of three rows whose texts, thumbnails and click targets are compared with fixed arrays. launch
 * is shared with Start and webviewActivityTest, which rely on it returning an activity already
 * past the splash.
 */
package dorraren.quantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mainActivityTest {

	/** Starts the activity that the manifest names as the launcher, and lets the splash pass. */
	static mainActivity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dorraren.quantt");
		// start is read before setup so the idle time below counts from launch, not from when
		// setup returned.
		long start = SystemClock.uptimeMillis();
		mainActivity activity = Robolectric
				.buildActivity(Class.forName(intent.getComponent().getClassName())
						.asSubclass(mainActivity.class), intent)
				.setup().get();
		// Idles the main looper until 2199 ms after start, one millisecond short of the splash; if
		// setup took 50 ms, it idles 2149 ms, and the list must not exist yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2199 - SystemClock.uptimeMillis()));
		assertNull("the splash lasts 2.2 s", activity.findViewById(R.id.listPic_books));
		// The last millisecond lets the 2200 ms mark pass, so the list is shown when launch
		// returns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		return activity;
	}

	@Test
	public void splashThenListOpensEachViewer() throws Exception {
		mainActivity activity = launch();
		assertEquals(View.GONE, activity.findViewById(R.id.txt_progress).getVisibility());
		ListView list = (ListView) activity.findViewById(R.id.listPic_books);
		String[] texts = { "拳皇R-part1\n(0~20页)", "拳皇R-part2\n(21~100页)", "拳皇R-part3\n(101~245页)" };
		int[] thumbnails = { R.drawable.a1, R.drawable.a2, R.drawable.a3 };
		Class<?>[] viewers = { webview_0_Activity.class, webview_1_Activity.class, webview_2_Activity.class };
		assertEquals(3, list.getChildCount());
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			assertEquals(texts[i], ((TextView) row.findViewById(R.id.TxtItem)).getText().toString());
			ImageView image = (ImageView) row.findViewById(R.id.ImgItem);
			assertEquals(thumbnails[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			// getNextStartedActivity takes the queued intent, so each iteration checks only the
			// viewer started by its own click.
			list.performItemClick(row, i, i);
			assertEquals(viewers[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
