/*
 * Shows a splash layout, then after a delay replaces it with a list of three comic sections, each
 * row opening a WebView activity. onCreate first runs the inherited webview_0_Activity.onCreate,
 * which sets up the web layout and starts a page load. tt then immediately swaps in the splash
 * layout and posts a delayed LOGINOVER message. The handler rebuilds the screen on that message in
 * a fixed order: list layout, items, adapter, click listener. The two dialog methods use the
 * static ACTIVE, NEED and POINTS fields and store ACTIVE in the "SetTrigger" preferences.
 */
package dorraren.quantt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimerTask;

public class mainActivity extends webview_0_Activity {

	/**
	 * These fields are static, so every instance shares them for the life of the process; POINTS
	 * starts at 0.
	 */
	private static boolean ACTIVE = false;
	private static int NEED = 1;
	private static int POINTS;

	protected static final String TAG = "WelcomeAct";

	protected static final int LOGINOVER = 0;

	private TextView txt_progress;

	private ListView listViewPic;
	private ArrayList<HashMap<String, Object>> mylist;
	private Handler handler;
	private HandlerThread myThread;

	/**
	 * onCreate calls tt directly instead of scheduling it on a Timer, so run executes
	 * synchronously on the calling thread.
	 */
	TimerTask tt = new TimerTask() {

		// 欢迎界面
		public void run() {
			setContentView(R.layout.main);
			// 延迟2.2秒后向handler发送一个消息
			handler.sendMessageDelayed(handler.obtainMessage(LOGINOVER), 2200);
		}
	};


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 显示欢迎界面，延迟后切换到列表界面
		myThread = new HandlerThread("myHandlerThread");
		myThread.start();
		
		// A Handler built with no Looper argument binds to the Looper of the thread running this
		// constructor, so handleMessage runs on that thread, not on myThread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 可以在句柄中进行“向listViewPic中添加项”的操作
				if (msg.what == LOGINOVER) {
					Log.i(TAG, Thread.currentThread().getName());
					// findViewById searches the current content view, so every lookup below must
					// come after this setContentView.
					setContentView(R.layout.downbooks);
					timeState();
					txt_progress = (TextView) findViewById(R.id.txt_progress);
					// Gone, not invisible, so the progress text takes no space on the list screen.
					txt_progress.setVisibility(View.GONE);
					// 进去后开始listview操作.
					listViewPic = (ListView) findViewById(R.id.listPic_books);
					// mylist must exist before addItem fills it and flush hands it to the adapter;
					// each LOGINOVER message starts a fresh list.
					mylist = new ArrayList<HashMap<String, Object>>();
					addItem();
					flush();
					allLsn();

				}
			}
		};

		tt.run();

	}

	/**
	 * SimpleAdapter binds each row's "TxtItem" string to the TxtItem view and its "ImgItem"
	 * Integer, a drawable id, to the ImgItem view as an image resource; listViewPic must be set
	 * and mylist filled first.
	 */
	public void flush() {
		SimpleAdapter aSimpleAdapter = new SimpleAdapter(this, mylist,
				R.layout.itempic_books, new String[] { "TxtItem", "ImgItem" },
				new int[] { R.id.TxtItem, R.id.ImgItem });
		listViewPic.setAdapter(aSimpleAdapter);
	}

	/**
	 * The order rows are added here fixes the positions 0, 1 and 2 that allLsn dispatches on.
	 */
	private void addItem() {
		HashMap<String, Object> map1 = new HashMap<String, Object>();
		map1.put("TxtItem", "拳皇R-part1\n(0~20页)");
		map1.put("ImgItem", R.drawable.a1);
		mylist.add(map1);

		HashMap<String, Object> map2 = new HashMap<String, Object>();
		map2.put("TxtItem", "拳皇R-part2\n(21~100页)");
		map2.put("ImgItem", R.drawable.a2);
		mylist.add(map2);

		HashMap<String, Object> map3 = new HashMap<String, Object>();
		map3.put("TxtItem", "拳皇R-part3\n(101~245页)");
		map3.put("ImgItem", R.drawable.a3);
		mylist.add(map3);

	}

	private void allLsn() {
		// 只有单击ListView的项目才会触发OnItemClick事件。
		listViewPic
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Positions follow addItem order; any other position starts nothing.
						if (position == 0) {
							Intent intent = new Intent(mainActivity.this,
									webview_0_Activity.class);

							startActivity(intent);

						}
						if (position == 1) {
							Intent intent = new Intent(mainActivity.this,
									webview_1_Activity.class);
							startActivity(intent);

						}
						if (position == 2) {
							Intent intent = new Intent(mainActivity.this,
									webview_2_Activity.class);
							startActivity(intent);

						}

					}
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the looper of the thread started in onCreate.
		myThread.quit();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void getPoint() {

	}

	public void spendPoints() {

	}

	private void Successed_Active() {
		// Pressing the positive button sets ACTIVE and writes it under key "ACTIVE" in the private
		// preferences "SetTrigger"; commit writes synchronously.
		new AlertDialog.Builder(this).setTitle("成功")
				.setMessage("恭喜！\n激活成功.【请重新启动程序.】")
				.setPositiveButton("好的，继续.",

				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						ACTIVE = true;

						SharedPreferences prefrence = getSharedPreferences(
								"SetTrigger", Activity.MODE_PRIVATE);
						prefrence.edit().putBoolean("ACTIVE", ACTIVE).commit();

					}
				})
				.show();
	}

	private void Failed_Active() {
		// With the initial static values the message reports 0 points and 1 needed. Both buttons
		// have empty listeners, so either one only closes the dialog.
		new AlertDialog.Builder(this)
				.setTitle("失败")
				.setMessage(
						"激活失败.您的积分不够.\n当前您的积分:" + mainActivity.POINTS
								+ "\n激活需要积分:" + NEED)
				.setPositiveButton("赚取积分",

				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.setNegativeButton("放弃",

				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				})

				.show();
	}

	// 计算设定时间和当前时间，目前始终返回true
	private boolean timeState() {

		int DaySet = 10;

		Calendar c1 = Calendar.getInstance();
		c1.set(Calendar.YEAR, 2012);
		c1.set(Calendar.MONTH, 2);
		c1.set(Calendar.DAY_OF_MONTH, DaySet);

		long TimeSet = c1.getTimeInMillis();
		// 获取当前时间
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(System.currentTimeMillis());
		long TimeNow = c2.getTimeInMillis();

		return true;

	}
}
