package de.obvolor.radioapplication.vault;

import com.contentful.java.cda.CDAClient;

/**
 * The Contentful delivery client for the space that RadioApplicationSpace names, at the SDK's own
 * endpoint. Space id and access token are placeholders, as in the space's annotation.
 */
public class ClientProvider {

    private static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

    private static CDAClient mClient;

    /**
     * Built on the first call and reused after that. The space id comes from the generated space
     * helper, so client and Vault name the same space.
     */
    public static CDAClient get() {
        if (mClient == null) {
            mClient = CDAClient.builder()
                    .setSpace(new RadioApplicationSpace$$SpaceHelper().getSpaceId())
                    .setToken(ACCESS_TOKEN)
                    .build();
        }
        return mClient;
    }
}
