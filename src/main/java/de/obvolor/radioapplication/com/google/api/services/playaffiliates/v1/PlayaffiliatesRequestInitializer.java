package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Playaffiliates request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
 PlayaffiliatesRequestInitializer playaffiliatesRequestInitializer =
 new PlayaffiliatesRequestInitializer("public api key");
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
 PlayaffiliatesRequestInitializer playaffiliatesRequestInitializer =
 new PlayaffiliatesRequestInitializer("public api key", "user ip");
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, or add/modify other parameters one can do it by overriding
 * the initializePlayaffiliatesRequest method. For example:
 * </p>
 *
 * <pre>
 PlayaffiliatesRequestInitializer playaffiliatesRequestInitializer =
 new PlayaffiliatesRequestInitializer(key) {
 {@literal @}Override
  public void initializePlayaffiliatesRequest(PlayaffiliatesRequest<?> request) {
    // custom logic
  }
};
 * </pre>
 */
public class PlayaffiliatesRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

    /**
     * With no key and no userIp, the common step sets neither, and only
     * initializePlayaffiliatesRequest can add parameters.
     */
    public PlayaffiliatesRequestInitializer() {
    }

    public PlayaffiliatesRequestInitializer(String key) {
        super(key);
    }

    public PlayaffiliatesRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    /**
     * The method is final, so subclasses customize through initializePlayaffiliatesRequest. The
     * common key and userIp are applied first, so the hook can still override them.
     */
    @Override
    public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
            throws IOException {
        super.initializeJsonRequest(request);
        // This cast throws ClassCastException if the initializer is attached to a client whose
        // requests are not PlayaffiliatesRequest instances.
        initializePlayaffiliatesRequest((PlayaffiliatesRequest<?>) request);
    }

    /**
     * Initializes Playaffiliates request.
     *
     * <p>
     * Default implementation does nothing. Called from
     * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
     * </p>
     *
     * @throws IOException I/O exception
     */
    protected void initializePlayaffiliatesRequest(PlayaffiliatesRequest<?> request) throws IOException {
    }
}
