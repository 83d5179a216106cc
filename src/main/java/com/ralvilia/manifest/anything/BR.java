package com.ralvilia.manifest.anything;

/**
 * Ids of the bindable properties and layout variables. They match the names the app's
 * DataBinderMapperImpl returns from convertBrIdToString; 0 stands for all properties at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int data = 2;

  public static final int model = 3;
}
