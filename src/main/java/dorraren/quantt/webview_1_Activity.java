/*
 * Works the same way as webview_0_Activity but for a later range: num runs from 1 to MAX, and each
 * URL and label adds 20 to it, so images 21.jpg to 120.jpg are requested. num is a separate
 * private static field from webview_0_Activity's, so each section keeps its own page across
 * instances. As in that class, flushUrl must rebuild url_qq after num changes and before loadUrl.
 * myWeb shows a progress dialog during each load and then refreshes the label.
 */
package dorraren.quantt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class webview_1_Activity extends Activity implements View.OnClickListener {

	public static final int ITEM0 = Menu.FIRST;
	public static final int ITEM1 = Menu.FIRST + 1;


	private ImageView img_01;
	private static int num = 1;
	private static final int MAX = 100;

	private ProgressDialog pDialog = null;

	// 本节图片编号从第一节之后开始，偏移20
	private String url_qq = "http://comics.example/QuanHuangR/"
			+ (num + 20) + ".jpg";

	/**
	 * Must produce the same URL as the url_qq initializer above, which runs at construction with
	 * the static num left by any earlier instance.
	 */
	private void flushUrl() {
		url_qq = "http://comics.example/QuanHuangR/" + (num + 20)
				+ ".jpg";
	}

	private WebView web_01;
	private ImageButton btn_01, btn_02, btn_zoom_in, btn_zoom_out;
	private TextView txt_num;

	private Thread tt;

	public void pDialogSetting() {
		pDialog = new ProgressDialog(this);
		pDialog.setTitle("提示");
		pDialog.setMessage("正在获取网络数据... ...");
		pDialog.setIndeterminate(true); // 是否为不明确的进度,false为明确的进度
		setProgressBarIndeterminateVisibility(true); // 设置标题的图标为旋转的进度条

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		btn_01 = (ImageButton) findViewById(R.id.btn_01);
		btn_01.setOnClickListener(this);
		btn_02 = (ImageButton) findViewById(R.id.btn_02);
		btn_02.setOnClickListener(this);
		btn_zoom_out = (ImageButton) findViewById(R.id.btn_zoom_out);
		btn_zoom_out.setOnClickListener(this);
		btn_zoom_in = (ImageButton) findViewById(R.id.btn_zoom_in);
		btn_zoom_in.setOnClickListener(this);

		txt_num = (TextView) findViewById(R.id.txt_num);
		// The label shows num+20 over MAX; for example, num 1 gives "21/100".
		txt_num.setText((num + 20) + "/" + MAX);
		web_01 = (WebView) findViewById(R.id.web_01);

		// 对webview进行设置
		webSettings();
		// 加载网络
		loadUrl();

	}

	private void webSettings() {
		web_01.getSettings().setJavaScriptEnabled(true);

		// 使用宽视口
		web_01.getSettings().setUseWideViewPort(true);

		// 以概览模式加载页面，使内容适应屏幕宽度
		web_01.getSettings().setLoadWithOverviewMode(true);

		// The client is registered before loadUrl in onCreate, so the first load already reaches
		// myWeb.
		web_01.setWebViewClient(new myWeb());

	}

	private void loadUrl() {
		// 设置URL
		web_01.loadUrl(url_qq);
	}

	@Override
	public void onClick(View v) {

		if (v instanceof ImageButton) {

			int id = v.getId();

			// ***********翻页代码
			if (id == R.id.btn_01) {
				num--;
				// Going back stops at num 1, which requests 21.jpg.
				if (num < 1) {

					num = 1;
					Toast.makeText(this, "本节开始页", Toast.LENGTH_SHORT).show();
				}
				flushUrl();
				loadUrl();

			} else if (id == R.id.btn_02) {
				num++;
				// From 99, num becomes 100 and equals MAX, so the toast shows and 120.jpg loads;
				// further presses stay at 100.
				if (num >= MAX) {

					num = MAX;
					Toast.makeText(this, "本节最后页", Toast.LENGTH_SHORT).show();
				}
				flushUrl();
				loadUrl();

			}

			// ***********放大和缩小
			if (id == R.id.btn_zoom_out) {
				// 缩小
				web_01.zoomOut();

			} else if (id == R.id.btn_zoom_in) {
				// 放大
				web_01.zoomIn();

			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// 加入菜单项
		menu.add(Menu.NONE, ITEM0, Menu.NONE, "About ME");
		menu.add(Menu.NONE, ITEM1, Menu.NONE, "使用说明");

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The ids match those added in onCreateOptionsMenu. Dialog buttons with empty listeners
		// only close the dialog, and the super result is returned for every item.
		switch (item.getItemId()) {

		case ITEM0:
			new AlertDialog.Builder(webview_1_Activity.this)
					.setTitle("About Me")
					.setMessage(
							"版本：拳皇R漫画\t\tV1.0   \n" + "制作：示例作者   \n"
									+ "QQ： 10000000")
					.setPositiveButton("知道了",

					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {

						}
					})
					.show();
			break;

		case ITEM1:
			new AlertDialog.Builder(webview_1_Activity.this)
					.setTitle("使用说明")
					.setMessage(
							"1.放大和缩小,可以双击屏幕或者点击屏幕按钮\n"
									+ "2.方向键控制左右翻页.")
					.setPositiveButton("知道了",

					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {

						}
					})
					.show();
			break;

		default:
			break;

		}

		return super.onOptionsItemSelected(item);
	}

	private class myWeb extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// A new dialog is created on every page start, and pDialog holds the latest one for
			// onPageFinished to dismiss.
			pDialogSetting();
			pDialog.show();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			pDialog.dismiss();
			txt_num.setText((num + 20) + "/" + MAX);
		}

	}

}
