/*
 * Gives each screen fragment a typed view binding made by reflection from its type argument. It
 * then runs the subclass hooks in a fixed order (initView, initData, initViewListener) before
 * handing the binding's root to the framework. Subclasses also get a short toast helper and an Api
 * instance built from the Retrofit that RetrofitManager returns.
 */
package com.dalbedex.dali.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.util.Api;
import com.dalbedex.dali.util.RetrofitManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

public abstract class BaseFragment<ViewBinder extends ViewBinding> extends Fragment{
    protected ViewBinder viewBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binder must exist first because each hook may read viewBinder, and all three hooks
        // run again each time the view is recreated.
        initViewBinder(inflater, container);
        initView();
        initData();
        initViewListener();
        return viewBinder.getRoot();
    }

    private void initViewBinder(LayoutInflater inflater, ViewGroup container) {
        Type type = getClass().getGenericSuperclass();
        // Reads the type argument of the direct superclass, so this works only when the concrete
        // class itself extends BaseFragment<X>. For HomeFg it yields FragmentIndexBinding.
        Class<ViewBinder> tClass = (Class<ViewBinder>) ((ParameterizedType)type).getActualTypeArguments()[0];
        try {
            Method method = tClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Calls the static inflate(inflater, container, false), so the root is not attached to
            // container here and the framework attaches the returned view itself.
            viewBinder = (ViewBinder) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException e) {
            // A reflection failure is thrown on with its cause, as the hooks cannot run without
            // viewBinder.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    protected  void toast(String msg){
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initViewListener();
    //获取api
    protected Api getApi(){
        // Each call asks Retrofit for a new Api proxy.
        Retrofit retrofit = RetrofitManager.getRetrofit();
        return retrofit.create(Api.class);
    }
}
