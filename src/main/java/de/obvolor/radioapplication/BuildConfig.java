package de.obvolor.radioapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.sampleradio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleradio";
  public static final int VERSION_CODE = 893;
  public static final String VERSION_NAME = "2.1.2";
  public static final String LANDING_PAGE = "https://www.sampleradio.example/";
  public static final boolean LINE_NUMBER_RESTRICTION = true;
  public static final String OFFER_IDENTIFIER = "";
}
