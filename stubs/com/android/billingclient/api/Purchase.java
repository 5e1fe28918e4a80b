/* Stand-in for the billing client's purchase: no purchase goes through the stand-in. */
package com.android.billingclient.api;

/**
 * Empty here, whereas the library's Purchase is built from the purchase JSON and its signature.
 */
public class Purchase {
}
