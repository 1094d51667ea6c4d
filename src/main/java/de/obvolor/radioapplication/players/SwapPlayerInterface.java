package de.obvolor.radioapplication.players;

/**
 * Interface used by PlaybackManager to manage the swapsession
 */
interface SwapPlayerInterface {
    /**
     * Host used for the session id and swap requests; PlaybackManager treats an empty value as no
     * session.
     */
    void setSwapHost(String swapHost);

    String getSwapHost();
}
