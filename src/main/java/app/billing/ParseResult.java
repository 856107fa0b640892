/*
 * Pairs a result object with an integer code. The two constructors differ in argument order and
 * result type, so billingResult is held as Object and readers cast it back.
 */
package app.billing;

public final class ParseResult {
    public final Object billingResult;
    public final int responseCode;

    public ParseResult(int responseCode, products.ProductDetailsResult billingResult) {
        this.responseCode = responseCode;
        this.billingResult = billingResult;
    }

    public ParseResult(com.android.billingclient.api.BillingResult billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
