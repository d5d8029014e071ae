/*
 * Callback for talkback failure and for closing with an integer code.
 */
package com.pelvavio.safieviewer.domain.usecase.impl;

public interface TalkbackManagerListener {
    void onFailure();
    void onClosing(int code);
}
