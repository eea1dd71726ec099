package com.dalbedex.dali.util;

import android.content.Context;

import com.dalbedex.dali.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the question server. Its address is the setting BASE_URL in the
 * app's "settings" preferences, and this machine until it is set.
 */
public class RetrofitManager {

    public static final String SETTINGS = "settings";
    public static final String BASE_URL = "base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static Retrofit getRetrofit() {
        String baseUrl = MyApplication.Instance.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(BASE_URL, DEFAULT_BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
