/*
 * Holds values in memory for the whole process: two startup flags, a call counter, swap validity,
 * a menu index and a session id, each behind a plain getter or setter. getInstance creates the
 * shared instance on its first call. The public constructor can also create separate instances,
 * which do not share values with the one from getInstance.
 */
package de.obvolor.radioapplication.models.other_models;

public class TemporarySavedValuesModel {

    private static TemporarySavedValuesModel mInstance;

    private boolean mAppJustStarted;
    private boolean mSplashActivityHasBeenCalledBefore;
    private int numberOfCallsToContentful;
    /**
     * Starts false. The setter is package-private, so only classes in this package change it. The
     * swap models compare against it so that a VALIDATE_SWAP broadcast goes out only on a change.
     */
    private boolean mSwapIsValid;
    private int mCurrentMenuSideIndex;

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * Starts as an empty string rather than null, so getSessionId returns a non-null value until
     * saveSessionId stores something else.
     */
    private String mSessionId;

    // Singleton Model
    public static TemporarySavedValuesModel getInstance() {
        if (mInstance == null) {
            mInstance = new TemporarySavedValuesModel();
        }

        return mInstance;
    }

    public TemporarySavedValuesModel() {
        mAppJustStarted = true;
        mSplashActivityHasBeenCalledBefore = false;
        numberOfCallsToContentful = 0;

        mSwapIsValid = false;

        mCurrentMenuSideIndex = 0;
        mSessionId = "";
    }

    public void setCurrentMenuSideIndex(int index) {
        this.mCurrentMenuSideIndex = index;
    }

    public int getCurrentMenuSideIndex() {
        return mCurrentMenuSideIndex;
    }

    public boolean getAppJustStarted() {
        return mAppJustStarted;
    }

    public void setAppJustStarted(boolean appJustStarted) {
        this.mAppJustStarted = appJustStarted;
    }

    public boolean getSplashActivityHasBeenCalledBefore() {
        return mSplashActivityHasBeenCalledBefore;
    }

    public void setSplashActivityHasBeenCalledBefore(boolean splashActivityHasBeenCalledBefore) {
        this.mSplashActivityHasBeenCalledBefore = splashActivityHasBeenCalledBefore;
    }

    void setSwapIsValid(boolean swapIsValid) {
        this.mSwapIsValid = swapIsValid;
    }

    public boolean getSwapIsValid() {
        return mSwapIsValid;
    }

    public void saveSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public void incrementNumberOfContentfulCalls() {
        // Increments by one on each call. No method here lowers or resets the count.
        numberOfCallsToContentful++;
    }

    public int getNumberOfCallsToContentful() {
        return numberOfCallsToContentful;
    }
}
