/*
 * Declares no members; HttpTask and JsonParser implement it without gaining any methods.
 */
package com.app.net;

public interface NetParams {
}
