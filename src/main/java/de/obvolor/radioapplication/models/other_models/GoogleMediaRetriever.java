package de.obvolor.radioapplication.models.other_models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.Playaffiliates;
import de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model.Document;
import de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model.Image;
import de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model.ListDocumentsResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GoogleMediaRetriever
 * Calling the Google Playaffiliates API to retrieve media data. Only album cover images from google store
 * are requested.
 *
 * Create an service account in Google Cloud Platfrom:
 * Select APIs & Services > Credentials. Then, select Create credentials > Service account key.
 * From the Service account dropdown, select New service account.
 * Enter a name in the Service account name field.
 * Optionally, enter a description in the Service account description field.
 * From the Role dropdown list, select Owner.
 * Select Furnish a new private key.
 * Select Create.
 * When prompted, download the JSON key file to a secure location on your computer.
 * Click Close.
 *
 * Save the key as affiliate.json into the raw folder
 * */

public class GoogleMediaRetriever {
    private static final String TAG = "GoogleMediaRetriever";
    private static GoogleMediaRetriever mInstance;
    private WeakReference<Context> mApplicationContext;
    private AsyncTask<String[], Void, Map<String, String>> asyncTask;
    /**
     * Matches a double dash or any single bracket, brace, dot, comma, parenthesis, plus sign,
     * slash or backslash; each match is replaced by a space before searching.
     */
    private static final Pattern UNWANTED_SYMBOLS = Pattern.compile("(?:--|[\\[\\]{}.,()+/\\\\])");

    /**
     * Stays null when init failed or was never called; the background task then throws a
     * NullPointerException, which the catch blocks below do not handle.
     */
    private Playaffiliates pa;

    /**
     * Lazy singleton with no synchronization, so the first call must happen on a single thread.
     */
    public static GoogleMediaRetriever getInstance() {
        if (mInstance == null) {
            mInstance = new GoogleMediaRetriever();
        }

        return mInstance;
    }

    /**
     * Must be called before retrieveTrackMediaData, which uses both pa and the context that is
     * stored here.
     */
    public void init(Context applicationContext) {
        // A weak reference is used so the singleton does not keep the context alive; get() returns
        // null once the context has been collected.
        this.mApplicationContext = new WeakReference<>(applicationContext);

        try {
            // Reads the service account key from the raw resource named affiliate, and the
            // credential is scoped to the cloud-platform scope.
            InputStream is = mApplicationContext.get().getResources().openRawResource(R.raw.affiliate);
            NetHttpTransport httpTransport = new NetHttpTransport();
            GoogleCredential credential = GoogleCredential.fromStream(is).createScoped(Collections.singleton("https://www.googleapis.com/auth/cloud-platform"));

            pa = new Playaffiliates(httpTransport, new GsonFactory(), credential);
        } catch (Exception e) {
            Log.e(TAG, "failed to init Google Playaffiliates", e);
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void retrieveTrackMediaData(final String[] trackArtistTitleInfo, final boolean isSwapStream) {
        // A lookup that is still running is cancelled so that metadata for an older track can't be
        // broadcast after metadata for a newer one.
        if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            asyncTask.cancel(true);
        }
        asyncTask = new AsyncTask<String[], Void, Map<String, String>>() {
            @Override
            protected Map<String,String> doInBackground(String[]... v) {
                //get data from the param
                final String[] song = v[0];

                //create a dummy coverImages list in case the retrieval gets errors (no valid key, no match, ...)
                List<Image> coverImages = new ArrayList<>();

                //init the hasmap to be returned with empty strings
                Map<String,String> result = new HashMap<>();
                // Every key starts out empty, so receivers always get the same set of keys even
                // when nothing matched.
                result.put("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", "");
                result.put("de.obvolor.radioapplication.COVERIMAGE_LARGE", "");
                result.put("de.obvolor.radioapplication.COVERIMAGE_MEDIUM", "");
                result.put("de.obvolor.radioapplication.COVERIMAGE_SMALL", "");

                //get the data from the server
                //create the search query
                try {
                    Playaffiliates.Documents.List DocumentList = pa.documents().list()
                            .setType("music_album")
                            .setSearchQuery(beautifyKewords(song[0]) + " " + song[1]);

                    //request the data
                    ListDocumentsResponse DocumentListResponse = DocumentList.execute();

                    /* loop through the documents to get the first match that also hast cover images */
                    if (DocumentListResponse != null && DocumentListResponse.size() > 0) {
                        for(int i=0;i<DocumentListResponse.getDocuments().size(); i++) {
                            Document d = DocumentListResponse.getDocuments().get(i);

                            if(d.getCoverImages() != null && !d.getCoverImages().isEmpty()) {
                                coverImages = d.getCoverImages();

                                result.put("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", d.getUrl());

                                break;
                            } else
                                continue;
                        }
                    }

                } catch (IOException e) {
                    Log.e(TAG,"failed to retrieve metadata from Google Playaffiliates for song: " + song[0] + " - " + song[1] + " - no match found or no more request tokens left",e);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG,"failed to retrieve metadata from Google Playaffiliates for song: " + song[0] + " - " + song[1] + " - no match found or no more request tokens left",e);
                }

                //check if there is any cover image available
                if(!coverImages.isEmpty()) {
                    // Only a THUMBNAIL image is used. If none exists, all three cover URLs stay
                    // empty while the store URL may still be set.
                    for(int i=0; i<coverImages.size(); i++) {
                        //break the loop when finding the first THUMBNAIL cover url
                        if ("THUMBNAIL".equals(coverImages.get(i).getType())) {
                            //get the url for the thumbnail cover
                            String url = coverImages.get(i).getUrl();

                            //set the cover urls, sized by the =w{desiredSize} suffix
                            result.put("de.obvolor.radioapplication.COVERIMAGE_LARGE", url);
                            // Example: for a url u, MEDIUM becomes u=w300 and SMALL becomes
                            // u=w100, while LARGE keeps u unchanged.
                            result.put("de.obvolor.radioapplication.COVERIMAGE_MEDIUM", url + "=w300");
                            result.put("de.obvolor.radioapplication.COVERIMAGE_SMALL", url + "=w100");

                            break;
                        } else
                            continue;
                    }
                }

                // With isSwapStream false, artist and title are joined into one title, for example
                // "A - B", and the subtitle is left empty.
                if(isSwapStream) {
                    result.put("de.obvolor.radioapplication.SUBTITLE", song[1]);
                    result.put("de.obvolor.radioapplication.TITLE", song[0]);
                } else {
                    result.put("de.obvolor.radioapplication.SUBTITLE", "");
                    result.put("de.obvolor.radioapplication.TITLE", song[0] + " - " + song[1]);
                }

                result.put("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", "");
                result.put("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL", "");

                return result;
            }

            @Override
            protected void onPostExecute(Map<String, String> mediaMetadataMap) {
                // Logged at error level although this is a normal success path.
                Log.e(TAG, "onPostExecute: " + mediaMetadataMap);

                // The advertisement entries are put in the map but are not copied into this
                // intent.
                Intent intent = new Intent( "de.obvolor.radioapplication.UPDATE_METADATA_ACTION");

                intent.putExtra("de.obvolor.radioapplication.PLAYER_UPDATE", "de.obvolor.radioapplication.UPDATE_STREAM_DATA");
                intent.putExtra("de.obvolor.radioapplication.TITLE", mediaMetadataMap.get("de.obvolor.radioapplication.TITLE"));
                intent.putExtra("de.obvolor.radioapplication.SUBTITLE", mediaMetadataMap.get("de.obvolor.radioapplication.SUBTITLE"));
                intent.putExtra("de.obvolor.radioapplication.COVERIMAGE_LARGE", mediaMetadataMap.get("de.obvolor.radioapplication.COVERIMAGE_LARGE"));
                intent.putExtra("de.obvolor.radioapplication.COVERIMAGE_MEDIUM", mediaMetadataMap.get("de.obvolor.radioapplication.COVERIMAGE_MEDIUM"));
                intent.putExtra("de.obvolor.radioapplication.COVERIMAGE_SMALL", mediaMetadataMap.get("de.obvolor.radioapplication.COVERIMAGE_SMALL"));
                intent.putExtra("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", mediaMetadataMap.get("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL"));

                //send to the receivermanager
                LocalBroadcastManager.getInstance(mApplicationContext.get()).sendBroadcast(intent);

                //stop the job in case the async task is triggered multiple times
                stopJob();
            }
        };

        asyncTask.execute(trackArtistTitleInfo);
    }

    /**
     * Cancels the async task on user interaction or in onPostExecute
     */
    void stopJob() {
        if(asyncTask != null) {
            asyncTask.cancel(true);
        }
    }

    /**
     * Beautify the keywords so they're matching more likely
     *
     * @param source String
     * @return String
     */
    private String beautifyKewords(String source) {

        // remove all that characters that often make trouble in search queries
        Matcher m = UNWANTED_SYMBOLS.matcher(source);
        // Example: "A.B (C)" becomes "A B  C " after the replacement and "A B  C " after
        // upper-casing.
        source = m.replaceAll(" ");

        source = source.toUpperCase();

        // cut the string at "FEAT" to ensure that artists lists matches
        // even if not all artists are mentioned
        if (source.contains("FEAT")) {
            // Example: "ARTIST FEAT OTHER" becomes "ARTIST " (the space stays). This also cuts
            // words that only contain FEAT, such as "FEATHER".
            source = source.split("FEAT")[0];
        }

        return source;
    }


}
