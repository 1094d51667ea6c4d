package de.obvolor.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "de.obvolor.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleradio";
  public static final String[] BASE_IMAGE_URL = new String[] {"https://static.sampleradio.example/"};
  public static final String[] CUE_CONTENT_URLS = new String[] {"https://www.sampleradio.example/services/api/app/sampleradio/"};
}
