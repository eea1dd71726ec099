/*
 * Hosts the two-tab main screen and a rewarded video ad flow. onCreate opens the database helper
 * and reads the reward ad id. It registers itself with the application, sets up the action bar and
 * tabs, starts the ad SDK and, on first creation, opens the splash ad screen. Each tab click
 * builds a new fragment and replaces the content container with it. loadRewardVideoAd must come
 * before showRewardVideoAd, which needs the ad stored by the load callbacks; onDestroy releases
 * that ad's mediation manager. The app exits only on two back presses within two seconds.
 */
package com.dalbedex.dali.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.dalbedex.dali.MyApplication;
import com.dalbedex.dali.R;
import com.dalbedex.dali.ui.activity.ad.CSJ.MediationSplashActivity;
import com.dalbedex.dali.ui.activity.ad.config.TTAdManagerHolder;
import com.dalbedex.dali.ui.activity.ad.utils.Const;
import com.dalbedex.dali.ui.fragment.HomeFg;
import com.dalbedex.dali.ui.fragment.UserFragment;
import com.dalbedex.dali.util.SqliteDBHelper;
import com.dalbedex.dali.widget.ActionBar;
import com.sigmob.windad.WindAds;

public class MainActivity extends AppCompatActivity {

	private Activity myActivity;

	private ActionBar mActionBar;
	private SqliteDBHelper dbHelper;

	private RadioButton rbIndex, rbUser;

	public String mMediaId;
	/**
	 * Both listeners are created by initListeners and stay null until the first loadRewardVideoAd
	 * call.
	 */
	private TTAdNative.RewardVideoAdListener mRewardVideoListener;
	private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
	/**
	 * This holds the latest ad from the load callbacks. showRewardVideoAd shows it, and onDestroy
	 * releases it.
	 */
	private TTRewardVideoAd mTTRewardVideoAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myActivity = this;
		dbHelper = new SqliteDBHelper(MainActivity.this);
		mMediaId = getResources().getString(R.string.reward_media_id);

		setContentView(R.layout.activity_main);

		MyApplication.Instance.setMainActivity(myActivity);

		rbIndex = findViewById(R.id.rb_main_food);
		rbUser = findViewById(R.id.rb_main_user);

		mActionBar = findViewById(R.id.myActionBar);

		WindAds.requestPermission(myActivity);

		mActionBar.setData(myActivity,getResources().getString(R.string.app_name),
				0,0,0, getResources().getColor(R.color.colorPrimary),new ActionBar.ActionBarClickListener() {
					@Override
					public void onLeftClick() {

					}

					@Override
					public void onRightClick() {

					}
				});

		// initView shows the home tab before setViewListener attaches the tab click handlers.
		initView();
		setViewListener();
		initMediationAdSdk(this);
		// The splash ad shows over this screen once, when the app starts; closing it returns here.
		if (savedInstanceState == null) {
			startActivity(new Intent(MainActivity.this, MediationSplashActivity.class));
		}
	}

	private void setViewListener() {
		rbIndex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActionBar.setTitle(rbIndex.getText().toString());
				switchFragment(0);
			}
		});

		rbUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActionBar.setTitle("个人中心");
				switchFragment(1);
			}
		});
	}

	private void initView() {

		Drawable drawable = getResources().getDrawable(R.drawable.selector_main_rb_home);
		// setCompoundDrawables draws with these bounds, unlike the WithIntrinsicBounds variant, so
		// without them the icon would not appear. The home icon is 68 px square and the user icon
		// is 55 px.
		drawable.setBounds(0, 0, 68, 68);
		rbIndex.setCompoundDrawables(null, drawable, null, null);
		rbIndex.setCompoundDrawablePadding(5);

		drawable = getResources().getDrawable(R.drawable.selector_main_rb_user);
		drawable.setBounds(0, 0, 55, 55);
		rbUser.setCompoundDrawables(null, drawable, null, null);
		rbUser.setCompoundDrawablePadding(5);

		// setChecked does not fire the click listener, so the home fragment is loaded explicitly.
		rbIndex.setChecked(true);
		switchFragment(0);

	}

	/**
	 * Each call creates a new fragment, so tab state is not kept between switches. Any number
	 * other than 0 or 1 commits an empty transaction.
	 */
	private void switchFragment(int fragmentNo){
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		if (fragmentNo == 0){

			HomeFg homeFragment = new HomeFg(dbHelper);
			ft.replace(R.id.ll_main_content, homeFragment);

		}else if (fragmentNo == 1) {
			UserFragment userFragment = new UserFragment(MainActivity.this);
			ft.replace(R.id.ll_main_content, userFragment);
		}
		ft.commit();
	}


	/**
	 * Time of the last counted back press in milliseconds; it stays 0 until the first press.
	 */
	private long time = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back presses go to exit. The method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
		}
		return false;
	}

	//退出功能,重写回退钮
	public void exit() {
		// For example, presses at 10000 ms and 11500 ms: the first sets time and shows the toast.
		// The second is 1500 ms later, not over 2000, so it finishes. A press more than 2000 ms
		// after the last counted one restarts the cycle.
		if ((System.currentTimeMillis() - time) > 2000) {
			time = System.currentTimeMillis();
			Toast.makeText(myActivity, "CSJ.再点击一次退出应用程序", Toast.LENGTH_LONG).show();
		} else {
			finish();
		}
	}

	//聚合
	private void initMediationAdSdk(Context context) {
		// 初始化SDK
		TTAdManagerHolder.init(getApplicationContext());
		// The SDK is initialised with the application context first, then started with this
		// activity.
		TTAdManagerHolder.start(MainActivity.this);
	}

	//	CSJ
	public void loadRewardVideoAd() {
		//创建获取激励广告的AdSlot
		AdSlot adslot = new AdSlot.Builder()
				.setCodeId(mMediaId)
				.setOrientation(TTAdConstant.VERTICAL)
				.build();
		//创建广告加载对象
		TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
		//请求广告，对请求回调的广告作渲染处理
		initListeners();
		// initListeners runs on every load and replaces both listener fields before the request.
		// The callback and any later show therefore use freshly built listeners.
		mTTAdNative.loadRewardVideoAd(adslot, mRewardVideoListener);
	}

	//CSJ
	public void showRewardVideoAd() {
		// The field stays null until onRewardVideoAdLoad or the one-argument onRewardVideoCached
		// stores an ad. Showing before then only toasts and logs.
		if (mTTRewardVideoAd == null) {
			Toast.makeText(this, "CSJ.显示广告失败", Toast.LENGTH_SHORT).show();
			Log.i(Const.TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
			return;
		}
		mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
		mTTRewardVideoAd.showRewardVideoAd(MainActivity.this);
	}


	private void initListeners() {
		mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.i(Const.TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				Log.i(Const.TAG, "reward load success");
				Toast.makeText(myActivity,"CSJ.加载广告成功",Toast.LENGTH_SHORT).show();
				// The ad is stored on load, and the one-argument cached callback stores it again;
				// whichever runs last wins.
				mTTRewardVideoAd = ad;
			}

			@Override
			public void onRewardVideoCached() {
				Log.i(Const.TAG, "reward cached success");
			}

			@Override
			public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
				Log.i(Const.TAG, "reward cached success 2");
				mTTRewardVideoAd = rewardVideoAd;
			}
		};

		mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
			@Override
			public void onAdShow() {
				Log.i(Const.TAG, "reward show");
				// The manager and its ecpm info may each be null, so both are checked before the
				// ecpm, SDK name and slot id are read.
				MediationBaseManager manager = mTTRewardVideoAd.getMediationManager();
				if (manager != null) {
					if (manager.getShowEcpm() != null) {
						MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
						String ecpm = showEcpm.getEcpm();
						String sdkName = showEcpm.getSdkName();
						String slotId = showEcpm.getSlotId();
						Toast.makeText(myActivity, "CSJ.广告ecpm:" + ecpm, Toast.LENGTH_LONG).show();
						Log.i(Const.TAG, "ecpm:" + ecpm);
						Log.i(Const.TAG, "sdkName:" + sdkName);
						Log.i(Const.TAG, "slotId:" + slotId);
					}

				}
			}

			@Override
			public void onAdVideoBarClick() {
				Log.i(Const.TAG, "reward click");
			}

			@Override
			public void onAdClose() {
				Log.i(Const.TAG, "reward close");
			}

			@Override
			public void onVideoComplete() {
				Log.i(Const.TAG, "reward onVideoComplete");
			}

			@Override
			public void onVideoError() {
				Log.i(Const.TAG, "reward onVideoError");
			}

			@Override
			public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
				Log.i(Const.TAG, "reward onRewardVerify");
			}

			@Override
			public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
				Log.i(Const.TAG, "reward onRewardArrived");
			}

			@Override
			public void onSkippedVideo() {
				Log.i(Const.TAG, "reward onSkippedVideo");
			}
		};
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//释放SDK创建的资源
		if (mTTRewardVideoAd != null) {
			if (mTTRewardVideoAd.getMediationManager() != null) {
				mTTRewardVideoAd.getMediationManager().destroy();
			}
		}
	}
}
