package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for all Playaffiliates requests.
 */
public abstract class PlayaffiliatesRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client Google client
     * @param method HTTP Method
     * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
     *        the base path from the base URL will be stripped out. The URI template can also be a
     *        full URL. URI template expansion is done using
     *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
     * @param jsonContent POJO that can be serialized into JSON content or {@code null} for none
     * @param responseClass response class to parse into
     */
    public PlayaffiliatesRequest(Playaffiliates client, String method, String uriTemplate,
                                    Object jsonContent, Class<T> responseClass) {
        // The client must be a Playaffiliates instance. getAbstractGoogleClient relies on this
        // when it casts.
        super(client, method, uriTemplate, jsonContent, responseClass);
    }

    /** V1 error format. */
    @Key("$.xgafv")
    private String $Xgafv;

    /** V1 error format.
     */
    public String get$Xgafv() {
        return $Xgafv;
    }

    /** V1 error format. */
    public PlayaffiliatesRequest<T> set$Xgafv(String $Xgafv) {
        // The value is sent under the query name "$.xgafv", which the @Key annotation fixes.
        // Renaming the Java field does not change the wire name.
        this.$Xgafv = $Xgafv;
        return this;
    }

    /** OAuth access token. */
    @Key("access_token")
    private String accessToken;

    /** OAuth access token.
     */
    public String getAccessToken() {
        return accessToken;
    }

    /** OAuth access token. */
    public PlayaffiliatesRequest<T> setAccessToken(String accessToken) {
        // This is sent as the "access_token" query parameter.
        this.accessToken = accessToken;
        return this;
    }

    /** Data format for response. */
    @Key
    private String alt;

    /** Data format for response.
     */
    public String getAlt() {
        return alt;
    }

    /** Data format for response. */
    public PlayaffiliatesRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    /** OAuth bearer token. */
    @Key("bearer_token")
    private String bearerToken;

    /** OAuth bearer token.
     */
    public String getBearerToken() {
        return bearerToken;
    }

    /** OAuth bearer token. */
    public PlayaffiliatesRequest<T> setBearerToken(String bearerToken) {
        // This is sent as the "bearer_token" query parameter.
        this.bearerToken = bearerToken;
        return this;
    }

    /** JSONP */
    @Key
    private String callback;

    /** JSONP
     */
    public String getCallback() {
        return callback;
    }

    /** JSONP */
    public PlayaffiliatesRequest<T> setCallback(String callback) {
        this.callback = callback;
        return this;
    }

    /** Selector specifying which fields to include in a partial response. */
    @Key
    private String fields;

    /** Selector specifying which fields to include in a partial response.
     */
    public String getFields() {
        return fields;
    }

    /** Selector specifying which fields to include in a partial response. */
    public PlayaffiliatesRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    /**
     * API key.
     * Your API key identifies your project and provides you with API access.
     */
    @Key
    private String key;

    /** API key.
Your API key identifies your project and provides you with API access.
     */
    public String getKey() {
        return key;
    }

    /**
     * API key.
     * Your API key identifies your project and provides you with API access.
     */
    public PlayaffiliatesRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /** OAuth 2.0 token for the current user. */
    @Key("oauth_token")
    private String oauthToken;

    /** OAuth 2.0 token for the current user.
     */
    public String getOauthToken() {
        return oauthToken;
    }

    /** OAuth 2.0 token for the current user. */
    public PlayaffiliatesRequest<T> setOauthToken(String oauthToken) {
        // This is sent as the "oauth_token" query parameter, separately from access_token and
        // bearer_token.
        this.oauthToken = oauthToken;
        return this;
    }

    /** Returns response with indentations and line breaks. */
    @Key
    private Boolean pp;

    /** Returns response with indentations and line breaks.
     */
    public Boolean getPp() {
        return pp;
    }

    /** Returns response with indentations and line breaks. */
    public PlayaffiliatesRequest<T> setPp(Boolean pp) {
        // pp and prettyPrint are sent as two independent parameters, and setting one does not set
        // the other.
        this.pp = pp;
        return this;
    }

    /** Returns response with indentations and line breaks. */
    @Key
    private Boolean prettyPrint;

    /** Returns response with indentations and line breaks.
     */
    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /** Returns response with indentations and line breaks. */
    public PlayaffiliatesRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
    @Key
    private String quotaUser;

    /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user.
     */
    public String getQuotaUser() {
        return quotaUser;
    }

    /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
    public PlayaffiliatesRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    /** Legacy upload protocol for media (e.g. "media", "multipart"). */
    @Key
    private String uploadType;

    /** Legacy upload protocol for media (e.g. "media", "multipart").
     */
    public String getUploadType() {
        return uploadType;
    }

    /** Legacy upload protocol for media (e.g. "media", "multipart"). */
    public PlayaffiliatesRequest<T> setUploadType(String uploadType) {
        this.uploadType = uploadType;
        return this;
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    @Key("upload_protocol")
    private String uploadProtocol;

    /** Upload protocol for media (e.g. "raw", "multipart").
     */
    public String getUploadProtocol() {
        return uploadProtocol;
    }

    /** Upload protocol for media (e.g. "raw", "multipart"). */
    public PlayaffiliatesRequest<T> setUploadProtocol(String uploadProtocol) {
        // This is sent as "upload_protocol". uploadType keeps its Java name on the wire.
        this.uploadProtocol = uploadProtocol;
        return this;
    }

    /**
     * The method is final, and the cast cannot fail because the only constructor accepts nothing
     * but a Playaffiliates client.
     */
    @Override
    public final Playaffiliates getAbstractGoogleClient() {
        return (Playaffiliates) super.getAbstractGoogleClient();
    }

    /**
     * These overrides only narrow the return type for chaining, and the casts hold because the
     * superclass returns this.
     */
    @Override
    public PlayaffiliatesRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (PlayaffiliatesRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public PlayaffiliatesRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (PlayaffiliatesRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public PlayaffiliatesRequest<T> set(String parameterName, Object value) {
        return (PlayaffiliatesRequest<T>) super.set(parameterName, value);
    }
}
