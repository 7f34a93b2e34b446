/*
 * Callback through which a dialog reports the subscription offer the user chose.
 */
package com.mireFen.translator.classes;

public interface BillingListener {
    void CurrentSubscriptionOffer(String offerName);
}
