/*
 * When this object is garbage collected, finalize passes result.g to BasePendingResult.h before
 * the usual finalization, so that step follows this object's lifetime.
 */
package app.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultFinalizer {
    public final BasePendingResult result;

    public ResultFinalizer(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.h(this.result.g);
        super.finalize();
    }
}
