/*
 * Shows one remote comic page image at a time in a WebView, with two image buttons to page back
 * and forward and two to zoom. onCreate wires the buttons, configures the WebView and loads the
 * URL built from the static counter num. Each page click changes num, rebuilds the URL with
 * flushUrl and reloads it. The nested WebViewClient shows a progress dialog when a load starts,
 * dismisses it when the load finishes and refreshes the page label. The options menu opens two
 * informational dialogs.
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

public class webview_2_Activity extends Activity implements  View.OnClickListener{
	private ImageButton btn_01,btn_02,btn_zoom_out,btn_zoom_in;
	/**
	 * Static, so the page position outlives this activity instance; onClick keeps it between 1 and
	 * MAX.
	 */
	private static  int num =1;
	private static final int MAX =120;
	private WebView web_01;
	private ImageView img_01;
	private ProgressDialog pDialog =null;
	private Thread  tt;
	/**
	 * The image number is num+MAX, so with MAX at 120 pages run from 121.jpg to 240.jpg; the field
	 * is set from num at construction, so a new instance resumes at the saved position.
	 */
	private String url_qq="http://comics.example/QuanHuangR/"+(num+MAX)+".jpg";
	private TextView txt_num;
	public static final int ITEM0 =Menu.FIRST;
	public static final int ITEM1 =Menu.FIRST+1;
	/**
	 * Must run after every change to num, because loadUrl reads url_qq rather than num.
	 */
	private void flushUrl(){//书籍图片地址
		url_qq="http://comics.example/QuanHuangR/"+(num+MAX)+".jpg";				
	}
	public void pDialogSetting(){
		// Each call builds a new dialog and replaces the field, so onPageFinished dismisses only
		// the most recent one.
		pDialog = new ProgressDialog(this);
		pDialog.setTitle("提示");
		pDialog.setMessage("正在获取网络数据... ...");
		pDialog.setIndeterminate(true);
		this.setProgressBarIndeterminateVisibility(true);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		btn_01 =(ImageButton) findViewById(R.id.btn_01);
		btn_01.setOnClickListener(this);
		btn_02 =(ImageButton) findViewById(R.id.btn_02);
		btn_02.setOnClickListener(this);
		btn_zoom_out =(ImageButton) findViewById(R.id.btn_zoom_out);
		btn_zoom_out.setOnClickListener(this);
		btn_zoom_in =(ImageButton) findViewById(R.id.btn_zoom_in);
		btn_zoom_in.setOnClickListener(this);
		txt_num =(TextView) findViewById(R.id.txt_num);
		// The label shows num+100 over a fixed 245, e.g. num 1 shows 101/245, which is separate
		// from the image number in the URL.
		txt_num.setText((num+100)+"/"+245);
		web_01=(WebView) findViewById(R.id.web_01);
		webSettings();//这里设置WebView 显示
		loadUrl();//这里载入远程图片
	}
	private void webSettings(){
		//辅助WebView设置处理关于页面跳转，页面请求等操作
 		web_01.getSettings().setJavaScriptEnabled(true);
		web_01.getSettings().setUseWideViewPort(true);//调整到适合webview大小。true的话还可以缩放
		web_01.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
		web_01.setWebViewClient(new myWeb());
	}
	private void loadUrl(){
		web_01.loadUrl(url_qq);
	}
	@Override
	public void onClick(View v) {
		if(v instanceof ImageButton){
			switch(v.getId()){
			case R.id.btn_01:
				num--;
				// Clamped at 1, so the lowest image requested is 121.jpg.
				if(num<1){num=1;
				Toast.makeText(this, "本节开始页", Toast.LENGTH_SHORT).show();}			
				flushUrl();
				loadUrl();				
				break;
			case R.id.btn_02:
				num++;
				// The test is >=, so a normal step onto MAX also shows the last-page toast: num
				// 119 becomes 120, loads 240.jpg and toasts.
				if(num>=MAX){num=MAX;
				Toast.makeText(this, "本节最后页", Toast.LENGTH_SHORT).show();}
				flushUrl();
				loadUrl();				
				break;
			}
			// A second switch lets the zoom buttons through; the page buttons match no case here.
			switch(v.getId()){
			case R.id.btn_zoom_out:
				web_01.zoomOut();
				break;
			case R.id.btn_zoom_in:
				web_01.zoomIn();
				break;
			}
		}
	}
	private class myWeb extends WebViewClient{
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			pDialogSetting();
			pDialog.show();//打开进度条
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			pDialog.dismiss();//取消进度条
			// The label is refreshed only after a load completes, so it shows the previous page
			// while loading.
			txt_num.setText((num+100)+"/"+245);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE,ITEM0,Menu.NONE,"About ME");
		menu.add(Menu.NONE,ITEM1,Menu.NONE,"使用说明");
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
 		switch(item.getItemId()){
		case ITEM0:
			new  AlertDialog.Builder(this)
			.setTitle("About Me")
			.setMessage("版本："+"拳皇R漫画\t\tV1.0   \n制作：示例作者   \nQQ： 10000000")
			.setPositiveButton("知道了", new DialogInterface.OnClickListener() {				
				@Override
				public void onClick(DialogInterface arg0, int arg1) {					
				}
			}).show();	
			break;
		case ITEM1:
			new  AlertDialog.Builder(this)
			.setTitle("使用说明")
			.setMessage("1.放大和缩小,可以双击屏幕或者点击屏幕按钮\n2.方向键控制左右翻页.")
			.setPositiveButton("知道了", new DialogInterface.OnClickListener() {				
				@Override
				public void onClick(DialogInterface arg0, int arg1) {					
				}
			}).show();	
			break;
		}
		// Returns the superclass result even when an item was handled above.
		return super.onOptionsItemSelected(item);
	}
}
