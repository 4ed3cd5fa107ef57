/*
 * Carries no state, because the class body declares no members at all.
 */
package com.jalnelix.sdk.model;

public class CallTransferData {
}
