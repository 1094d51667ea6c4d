package de.obvolor.radioapplication.players;

import android.content.Context;

/**
 * Plays a swap radio stream: a radio stream from the swap host, which PlaybackManager gives the
 * session id and swaps through.
 */
public class SwapRadioPlayer extends RadioPlayer implements SwapPlayerInterface {

    /**
     * Starts empty rather than null. setSwapHost stores its argument as given.
     */
    private String mSwapHost = "";

    SwapRadioPlayer(Context context) {
        super(context);
    }

    @Override
    public void setSwapHost(String swapHost) {
        mSwapHost = swapHost;
    }

    @Override
    public String getSwapHost() {
        return mSwapHost;
    }
}
