package app.billing;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Response code, debug message and the list of purchases, which may be null.
 */
public final class PurchasesResponse {
    public final int responseCode;
    public final String debugMessage;
    @Nullable
    public final List purchases;

    /**
     * The caller's list is stored as the same reference, so later changes to it show through here.
     */
    public PurchasesResponse(int responseCode, @Nullable ArrayList purchases, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.purchases = purchases;
    }
}
