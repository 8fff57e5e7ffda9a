/*
 * Receives the success or error result of each request, tagged by its interface id.
 */
package com.app.net.controller;

import com.app.net.NetResult;

public interface UIDelegate {
    void onRequestSuccess(int interfaceId, NetResult result);

    void onRequestError(int interfaceId, NetResult result);
}
