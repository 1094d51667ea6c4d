package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model.ListDocumentsResponse;

import java.io.IOException;

/**
 * Service definition for Playaffiliates (v1).
 *
 * Searches and retrieves rich document data.
 *
 * <p>
 * This service uses {@link PlayaffiliatesRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class Playaffiliates extends AbstractGoogleJsonClient {

    static {
        // This check runs once, when the class loads. It throws IllegalStateException unless
        // google-api-client is major version 1 with minor version 15 or higher. For example, 1.14
        // fails, and so does any 2.x.
        Preconditions.checkState(
                GoogleUtils.MAJOR_VERSION == 1 &&
                GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. " +
                "You need at least version 1.15 of google-api-client to run version " +
                "1.22.0 of the Google Play Affiliates API library.", GoogleUtils.VERSION);
    }

    /**
     * The default encoded root URL of the service.
     */
    public static final String DEFAULT_ROOT_URL = "https://playaffiliates.googleapis.com/";

    /**
     * The default encoded service path of the service.
     */
    public static final String DEFAULT_SERVICE_PATH = "";

    /**
     * The default encoded base URL of the service.
     */
    public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

    /**
     * Constructor.
     *
     * <p>
     * Use {@link Builder} if you need to specify any of the optional parameters.
     * </p>
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Playaffiliates(HttpTransport transport, JsonFactory jsonFactory,
                          HttpRequestInitializer httpRequestInitializer) {
        // This delegates to the Builder so that both constructors share one setup path. A null
        // initializer leaves HTTP requests as the transport builds them.
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    /**
     * @param builder builder
     */
    Playaffiliates(Builder builder) {
        super(builder);
    }

    /**
     * The override adds nothing. The superclass applies the GoogleClientRequestInitializer set on
     * the Builder, such as the API key, to each new request.
     */
    @Override
    protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * An accessor for creating requests from the "documents" collection.
     *
     * @return the documents collection
     */
    public Documents documents() {
        // A new Documents object is created on each call. It holds no state of its own and only
        // ties its requests to this client.
        return new Documents();
    }

    /**
     * The "documents" collection of methods.
     */
    public class Documents {

        /**
         * Searches and retrieves rich document data.
         *
         * Create a request for the method "documents.list".
         *
         * This request holds the parameters needed by the playaffiliates server.  After setting any
         * optional parameters, call the {@link List#execute()} method to invoke the remote
         * operation.
         *
         * @return the request
         */
        public List list() throws IOException {
            List result = new List();
            // initialize must run before the request is handed out. Otherwise the client-wide
            // parameters from the request initializer would be missing. The List constructor is
            // protected for this reason, so callers go through this method.
            initialize(result);
            return result;
        }

        /**
         * Inside this class, the name List refers to this request type, not java.util.List.
         */
        public class List extends PlayaffiliatesRequest<ListDocumentsResponse> {

            private static final String REST_PATH = "v1/documents";

            /**
             * Searches and retrieves rich document data.
             *
             * Create a request for the method "documents.list".
             *
             * The instance must be initialized by the client right after construction.
             */
            protected List() {
                // This is a GET with no body. Every @Key field of the request is sent as a query
                // parameter.
                super(Playaffiliates.this, "GET", REST_PATH, null, ListDocumentsResponse.class);
            }

            /**
             * This is re-declared public so that callers can send the same request as HEAD.
             */
            @Override
            public HttpResponse executeUsingHead() throws IOException {
                return super.executeUsingHead();
            }

            @Override
            public HttpRequest buildHttpRequestUsingHead() throws IOException {
                return super.buildHttpRequestUsingHead();
            }

            /**
             * Each common-parameter setter is overridden only to narrow the return type to List.
             * That lets chained calls keep access to setSearchQuery and the other List-specific
             * setters. The cast holds because the base setters return this.
             */
            @Override
            public List set$Xgafv(String $Xgafv) {
                return (List) super.set$Xgafv($Xgafv);
            }

            @Override
            public List setAccessToken(String accessToken) {
                return (List) super.setAccessToken(accessToken);
            }

            @Override
            public List setAlt(String alt) {
                return (List) super.setAlt(alt);
            }

            @Override
            public List setBearerToken(String bearerToken) {
                return (List) super.setBearerToken(bearerToken);
            }

            @Override
            public List setCallback(String callback) {
                return (List) super.setCallback(callback);
            }

            @Override
            public List setFields(String fields) {
                return (List) super.setFields(fields);
            }

            @Override
            public List setKey(String key) {
                return (List) super.setKey(key);
            }

            @Override
            public List setOauthToken(String oauthToken) {
                return (List) super.setOauthToken(oauthToken);
            }

            @Override
            public List setPp(Boolean pp) {
                return (List) super.setPp(pp);
            }

            @Override
            public List setPrettyPrint(Boolean prettyPrint) {
                return (List) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public List setQuotaUser(String quotaUser) {
                return (List) super.setQuotaUser(quotaUser);
            }

            @Override
            public List setUploadType(String uploadType) {
                return (List) super.setUploadType(uploadType);
            }

            @Override
            public List setUploadProtocol(String uploadProtocol) {
                return (List) super.setUploadProtocol(uploadProtocol);
            }

            /** Querry that the documents must match. */
            @Key
            private String searchQuery;

            /** Querry that the documents must match. */
            public String getSearchQuery() {
                return searchQuery;
            }

            /** Querry that the documents must match. */
            public List setSearchQuery(String searchQuery) {
                this.searchQuery = searchQuery;
                return this;
            }

            /** The maximum number of Android rich documents to return. */
            @Key
            private Integer pageSize;

            /** The maximum number of Android rich documents to return. */
            public Integer getPageSize() {
                return pageSize;
            }

            /** The maximum number of Android rich documents to return. */
            public List setPageSize(Integer pageSize) {
                // A null page size leaves the parameter out of the query.
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Optional, will limit the documents retrieved to a specific language. Expects a BCP-47 compliant
             * language code.
             */
            @Key
            private String language;

            /**
             * Optional, will limit the documents retrieved to a specific language. Expects a BCP-47 compliant
             * language code.
             */
            public String getLanguage() {
                return language;
            }

            /**
             * Optional, will limit the documents retrieved to a specific language. Expects a BCP-47 compliant
             * language code.
             */
            public List setLanguage(String language) {
                this.language = language;
                return this;
            }

            /** Optional, will limit the documents retrieved to a specific country. Expects a CLDR country id. */
            @Key
            private String country;

            /** Optional, will limit the documents retrieved to a specific country. Expects a CLDR country id. */
            public String getCountry() {
                return country;
            }

            /** Optional, will limit the documents retrieved to a specific country. Expects a CLDR country id. */
            public List setCountry(String country) {
                this.country = country;
                return this;
            }

            /** A page token, received from a previous call. Provide this to retrieve the subsequent page. */
            @Key
            private String pageToken;

            /** A page token, received from a previous call. Provide this to retrieve the subsequent page. */
            public String getPageToken() {
                return pageToken;
            }

            /** A page token, received from a previous call. Provide this to retrieve the subsequent page. */
            public List setPageToken(String pageToken) {
                // Pass the token returned by the previous response to fetch the following page.
                this.pageToken = pageToken;
                return this;
            }

            /** Optional, will limit the documents retrieved to a specific document type. */
            @Key
            private String type;

            /** Optional, will limit the documents retrieved to a specific document type. */
            public String getType() {
                return type;
            }

            /** Optional, will limit the documents retrieved to a specific document type. */
            public List setType(String type) {
                this.type = type;
                return this;
            }

            /**
             * This sets any query parameter by name, including ones that have no typed setter, and
             * keeps the List type for chaining.
             */
            @Override
            public List set(String parameterName, Object value) {
                return (List) super.set(parameterName, value);
            }
        }

    }

    /**
     * Builder for {@link Playaffiliates}.
     */
    public static final class Builder extends AbstractGoogleJsonClient.Builder {

        /**
         * Returns an instance of a new builder.
         *
         * @param transport HTTP transport
         * @param jsonFactory JSON factory
         * @param httpRequestInitializer HTTP request initializer or {@code null} for none
         */
        public Builder(HttpTransport transport, JsonFactory jsonFactory,
                       HttpRequestInitializer httpRequestInitializer) {
            // The final false means responses are parsed as plain JSON and not unwrapped from a
            // "data" envelope. The root URL and service path start at the defaults and can be
            // changed with the setters below.
            super(
                    transport,
                    jsonFactory,
                    DEFAULT_ROOT_URL,
                    DEFAULT_SERVICE_PATH,
                    httpRequestInitializer,
                    false);
        }

        /** Builds a new instance of {@link Playaffiliates}. */
        @Override
        public Playaffiliates build() {
            return new Playaffiliates(this);
        }

        /**
         * These overrides only narrow the return type so that chained Builder calls stay typed as
         * Builder.
         */
        @Override
        public Builder setRootUrl(String rootUrl) {
            return (Builder) super.setRootUrl(rootUrl);
        }

        @Override
        public Builder setServicePath(String servicePath) {
            return (Builder) super.setServicePath(servicePath);
        }

        @Override
        public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
            return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
        }

        @Override
        public Builder setApplicationName(String applicationName) {
            return (Builder) super.setApplicationName(applicationName);
        }

        @Override
        public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
            return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
        }

        @Override
        public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
            return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
        }

        @Override
        public Builder setSuppressAllChecks(boolean suppressAllChecks) {
            return (Builder) super.setSuppressAllChecks(suppressAllChecks);
        }

        /**
         * Set the {@link PlayaffiliatesRequestInitializer}.
         */
        public Builder setPlayaffiliatesRequestInitializer(
                PlayaffiliatesRequestInitializer playaffiliatesRequestInitializer) {
            // This stores the same single initializer slot as setGoogleClientRequestInitializer,
            // so whichever of the two is called last wins.
            return (Builder) super.setGoogleClientRequestInitializer(playaffiliatesRequestInitializer);
        }

        @Override
        public Builder setGoogleClientRequestInitializer(
                GoogleClientRequestInitializer googleClientRequestInitializer) {
            return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }
    }
}
