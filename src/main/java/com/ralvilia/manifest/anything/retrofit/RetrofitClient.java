package com.ralvilia.manifest.anything.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for a base URL, which must end with "/". Methods are checked
 * lazily, on first call.
 */
public class RetrofitClient {

    private static Retrofit retrofit = null;

    /**
     * Reuses the instance built for the same base URL and builds a new one otherwise.
     */
    public static synchronized Retrofit getClient(String baseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
