/*
 * Drives the three page viewers: each is opened at a chosen page by setting its static num, then
 * the tests check the loaded image URL, the page label, the boundary toasts, the progress dialog,
 * the zoom calls and the options-menu dialogs. The VIEWERS table holds per-viewer offsets, so one
 * loop body serves all three. num is static and toasts are recorded across the loop, so every test
 * sets num before opening.
 */
package dorraren.quantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class webviewActivityTest {

	/**
	 * Every expected URL is PAGES followed by the image number and ".jpg".
	 */
	private static final String PAGES = "http://comics.example/QuanHuangR/";

	/**
	 * Each viewer: its class, its MAX, the image and label numbers at num 0, the label's total, and
	 * its first num.
	 */
	private static final Object[][] VIEWERS = {
			{ webview_0_Activity.class, 20, 0, 0, 20, 0 },
			{ webview_1_Activity.class, 100, 20, 20, 100, 1 },
			{ webview_2_Activity.class, 120, 120, 100, 245, 1 } };

	/** Opens the viewer at page num; num is static, so every test sets it first. */
	private static Activity open(Object[] viewer, int num) {
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) viewer[0];
		// Must come before buildActivity, because setup already loads the page for num.
		ReflectionHelpers.setStaticField(cls, "num", num);
		return Robolectric.buildActivity(cls).setup().get();
	}

	private static WebView web(Activity activity) {
		return (WebView) activity.findViewById(R.id.web_01);
	}

	private static String label(Activity activity) {
		return ((TextView) activity.findViewById(R.id.txt_num)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void opensAtCurrentPage() {
		for (Object[] viewer : VIEWERS) {
			Activity activity = open(viewer, 5);
			// For viewer 1 at num 5, this expects image 25 and label "25/100".
			assertEquals(PAGES + ((int) viewer[2] + 5) + ".jpg", shadowOf(web(activity)).getLastLoadedUrl());
			assertEquals(((int) viewer[3] + 5) + "/" + viewer[4], label(activity));
		}
	}

	@Test
	public void turnsPagesWithinTheSection() {
		for (Object[] viewer : VIEWERS) {
			int max = (int) viewer[1], image = (int) viewer[2], first = (int) viewer[5];
			// Opens at first+1. btn_02 moves to first+2, and two btn_01 clicks return to first
			// with no toast. A third click stays at first and shows the start-of-section toast.
			Activity activity = open(viewer, first + 1);
			click(activity, R.id.btn_02);
			assertEquals(PAGES + (image + first + 2) + ".jpg", shadowOf(web(activity)).getLastLoadedUrl());
			click(activity, R.id.btn_01);
			click(activity, R.id.btn_01);
			assertNull(ShadowToast.getLatestToast());
			click(activity, R.id.btn_01);
			assertEquals(PAGES + (image + first) + ".jpg", shadowOf(web(activity)).getLastLoadedUrl());
			assertTrue(ShadowToast.showedToast("本节开始页"));

			// From max-2 the clicks are expected to show the two boundary texts in turn and end on
			// image+max, e.g. 20.jpg for viewer 0 and 240.jpg for viewer 2. With the earlier
			// toast, this makes three.
			ReflectionHelpers.setStaticField(activity.getClass(), "num", max - 2);
			click(activity, R.id.btn_02);
			assertEquals("本节开始页", ShadowToast.getTextOfLatestToast());
			click(activity, R.id.btn_02);
			assertEquals("本节最后页", ShadowToast.getTextOfLatestToast());
			click(activity, R.id.btn_02);
			assertEquals(PAGES + (image + max) + ".jpg", shadowOf(web(activity)).getLastLoadedUrl());
			assertEquals(3, ShadowToast.shownToastCount());
			// Clears the toast count before the next viewer.
			ShadowToast.reset();
		}
	}

	@Test
	public void showsProgressWhileAPageLoads() {
		for (Object[] viewer : VIEWERS) {
			Activity activity = open(viewer, 3);
			WebView web = web(activity);
			// The client's callbacks are invoked directly, so the test decides when loading starts
			// and ends.
			WebViewClient client = shadowOf(web).getWebViewClient();
			click(activity, R.id.btn_02);
			String url = shadowOf(web).getLastLoadedUrl();
			client.onPageStarted(web, url, null);
			Dialog progress = ShadowDialog.getLatestDialog();
			assertTrue(progress.isShowing());
			client.onPageFinished(web, url);
			assertFalse(progress.isShowing());
			// One btn_02 from num 3 gives offset+4 in the label, e.g. "24/100" for viewer 1.
			assertEquals(((int) viewer[3] + 4) + "/" + viewer[4], label(activity));
		}
	}

	@Test
	public void zoomButtonsZoomThePage() {
		for (Object[] viewer : VIEWERS) {
			Activity activity = open(viewer, 0);
			List<String> calls = new ArrayList<>();
			Class<?> provider = ReflectionHelpers.loadClass(getClass().getClassLoader(),
					"android.webkit.WebViewProvider");
			// The proxy records every WebView provider call by method name. Boolean methods answer
			// true and the rest null, so the list holds zoomIn then zoomOut only if the buttons
			// reach the WebView.
			ReflectionHelpers.setField(web(activity), "mProvider", Proxy.newProxyInstance(
					provider.getClassLoader(), new Class<?>[] { provider }, (proxy, method, args) -> {
						calls.add(method.getName());
						return method.getReturnType() == boolean.class ? true : null;
					}));
			click(activity, R.id.btn_zoom_in);
			click(activity, R.id.btn_zoom_out);
			assertEquals(List.of("zoomIn", "zoomOut"), calls);
		}
	}

	@Test
	public void optionsMenuShowsBothDialogs() throws Exception {
		// The main activity is included because its menu must carry the same two items, found by
		// webview_0_Activity's ITEM0 and ITEM1 ids.
		Activity[] activities = { open(VIEWERS[0], 0), open(VIEWERS[1], 0), open(VIEWERS[2], 0),
				mainActivityTest.launch() };
		for (Activity activity : activities) {
			Menu menu = shadowOf(activity).getOptionsMenu();
			assertEquals("About ME", menu.findItem(webview_0_Activity.ITEM0).getTitle());
			activity.onOptionsItemSelected(menu.findItem(webview_0_Activity.ITEM0));
			AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(about.isShowing());
			assertEquals("About Me", shadowOf(about).getTitle());
			activity.onOptionsItemSelected(menu.findItem(webview_0_Activity.ITEM1));
			assertEquals("使用说明", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		}
	}
}
