package de.obvolor.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "de.obvolor.domain";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleradio";
  public static final boolean ENABLE_NEWSCENTER = false;
  public static final String[] NEWSCENTER_TOPICS = new String[] {};
  public static final boolean ENABLE_BASIC_MEASUREMENT = false;
  public static final String BASIC_MEASUREMENT_INDEX_NAME = "";
  public static final boolean ENABLE_ONBOARDING = false;
  public static final String USERCENTRICS_ID = "YOUR_USERCENTRICS_ID";
}
