/*
 * Value object made from the productId, productType and offerToken entries of a JSON object, with
 * equality, hashing and text form over all three.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Product id, product type and offer token read from a JSON object.
 */
public final class ProductOffer {
    public final String productId;
    public final String productType;
    @Nullable
    public final String offerToken;

    public ProductOffer(JSONObject obj) {
        this.productId = obj.optString("productId");
        this.productType = obj.optString("productType");
        // optString yields an empty string for a missing key, so productId and productType are
        // never null, while an empty offer token is stored as null;
        // {"productId":"a","productType":"inapp"} gives the text {id: a, type: inapp, offer token:
        // null}.
        String offerToken = obj.optString("offerToken");
        this.offerToken = offerToken.isEmpty() ? null : offerToken;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductOffer)) {
            return false;
        }
        ProductOffer productOffer = (ProductOffer) other;

        // offerToken may be null, hence Objects.equals; the other two fields are never null and
        // use equals directly.
        return productId.equals(productOffer.productId)
                && productType.equals(productOffer.productType)
                && Objects.equals(offerToken, productOffer.offerToken);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(productId, productType, offerToken);
    }

    @Override
    @NonNull
    public final String toString() {
        return String.format("{id: %s, type: %s, offer token: %s}", productId, productType,
                offerToken);
    }
}
