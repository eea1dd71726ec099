/*
 * Base for screens whose view binding class is given as the type argument. onCreate creates the
 * binding by reflection, sets its root as content and adds the activity to ActivityHolder;
 * onDestroy removes it again. onCreate then calls the subclass hooks, initViewListener before
 * initData, so both can use viewBinder. The class also offers toast helpers, starting other
 * activities with an optional intent callback, and an Api built from RetrofitManager's Retrofit.
 */
package com.dalbedex.dali.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.jaeger.library.StatusBarUtil;
import com.dalbedex.dali.R;
import com.dalbedex.dali.util.ActivityHolder;
import com.dalbedex.dali.util.Api;
import com.dalbedex.dali.util.RetrofitManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

public abstract class BaseActivity<ViewBinder extends ViewBinding> extends AppCompatActivity {

	protected AppCompatActivity mActivity;
	protected ViewBinder viewBinder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mActivity = this;
		// This must run before setContentView, which reads viewBinder's root; reversing the order
		// would throw a NullPointerException.
		initViewBinding();
		setContentView(viewBinder.getRoot());
		ActivityHolder.getHolderInstance().add(this);
		initViewListener();
		initData();
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.colorPrimary));

	}

	private void initViewBinding() {
		Type type = getClass().getGenericSuperclass();
		// Only a class that extends BaseActivity directly with a concrete binding type yields a
		// ParameterizedType here. A deeper subclass or a raw one makes this cast throw.
		Class<ViewBinder> tClass = (Class<ViewBinder>)((ParameterizedType) type).getActualTypeArguments()[0];
		try {
			Method method = tClass.getMethod("inflate", LayoutInflater.class);
			// inflate(LayoutInflater) is static, so the receiver is null. A failure is thrown on with
			// its cause, as the screen cannot be built without viewBinder.
			viewBinder = (ViewBinder) method.invoke(null, getLayoutInflater());
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the add in onCreate, so finished activities do not stay in the holder.
		ActivityHolder.getHolderInstance().remove(this);
	}


	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 初始化监听器
	 */
	protected abstract void initViewListener();

	protected void toast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}



	/**
	 * intentSetter may be null. Otherwise it can add extras or flags to the intent before the
	 * activity starts.
	 */
	public <T extends Activity> void simpleStart(Class<T> tClass, IntentSetter intentSetter) {
		Intent intent = new Intent(this, tClass);

		if (intentSetter != null) {
			intentSetter.set(intent);
		}
		this.startActivity(intent);
	}

	public <T extends Activity> void simpleStartForResult(Class<T> tClass, IntentSetter intentSetter,int requestCode) {
		Intent intent = new Intent(this, tClass);

		if (intentSetter != null) {
			intentSetter.set(intent);
		}
		this.startActivityForResult(intent, requestCode);
	}



	public interface IntentSetter {

		void set(Intent intent);
	}

	public <T extends Activity> void simpleStart(Class<T> tClass) {
		simpleStart(tClass, null);
	}

	/**
	 * Each call creates a new Api proxy from the Retrofit that RetrofitManager returns.
	 */
	protected Api getApi() {
		Retrofit retrofit = RetrofitManager.getRetrofit();
		return retrofit.create(Api.class);
	}

	public void showToast(String msg) {
		Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
	}

}
