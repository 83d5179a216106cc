package com.ralvilia.manifest.anything.retrofit;

public class ApiUtils {

  private ApiUtils() {}

    public static final String BASE_URL;

    // The native library must be loaded before the base URL can be read from it.
    static {
        System.loadLibrary("native-lib");
        BASE_URL = strBaseUrl();
    }

    private static native String strBaseUrl();


  /**
   * BASE_URL is fixed once this class is loaded. Every service created here targets that URL.
   */
  public static APIService getAPIService(){

    return RetrofitClient.getClient(BASE_URL).create(APIService.class);
  }
}
