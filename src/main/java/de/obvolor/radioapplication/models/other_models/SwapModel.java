/*
 * Entry point that owns one SwapRepository and one instance of each of the four swap use cases.
 * Each load call forwards to its use case with the shared repository and the context. The use
 * cases are created once here, so the single parsing task kept by the validation use cases spans
 * every call made through this model.
 */
package de.obvolor.radioapplication.models.other_models;

import android.content.Context;

import de.obvolor.radioapplication.models.SwapRepository;

import java.lang.ref.WeakReference;

public class SwapModel {

    private static final String TAG = "SwapViewModel";

    /**
     * Held weakly and read again on every load call, so once the context has been collected the
     * use cases receive null.
     */
    private final WeakReference<Context> mContext;
    private final SwapRepository mSwapRepository;

    private final SwapCallUseCase mSwapCallUseCase;
    private final SessionIdCreationCallUseCase mSessionIdCreationCallUseCase;
    private final SessionIdValidationCallUseCase mSessionIdValidationCallUseCase;
    private final SwapValidationCallUseCase mSwapValidationCallUseCase;

    public SwapModel(Context context) {

        mContext = new WeakReference<>(context);

        mSwapRepository = new SwapRepository();

        mSwapCallUseCase = new SwapCallUseCase();
        mSessionIdCreationCallUseCase = new SessionIdCreationCallUseCase();
        mSessionIdValidationCallUseCase = new SessionIdValidationCallUseCase();
        // This use case receives the context now and keeps its own weak reference to it. The other
        // use cases receive the context on each call.
        mSwapValidationCallUseCase = new SwapValidationCallUseCase(mContext.get());
    }

    public void loadSwapCallUseCase(String sessionId) {
        mSwapCallUseCase.callSwap(mContext.get(), mSwapRepository, sessionId);
    }

    public void loadSessionIdCreationCallUseCase(String sessionId) {
        mSessionIdCreationCallUseCase.callCreateSessionId(mContext.get(), mSwapRepository, sessionId);
    }

    public void loadSessionIdValidationCallUseCase(String sessionId) {
        mSessionIdValidationCallUseCase.callSessionIdValidation(mContext.get(), mSwapRepository, sessionId);
    }

    public void loadSwapValidationCallUseCase(String sessionId) {
        mSwapValidationCallUseCase.callSwapValidation(mSwapRepository, sessionId);
    }
}
