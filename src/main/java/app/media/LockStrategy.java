/*
 * Implements a non-reentrant try-lock on a LockState's state field, with the LockState's monitor
 * guarding each read and write.
 */
package app.media;

import nav.NavControllers;

public final class LockStrategy
extends NavControllers {
    public LockStrategy() {
        super(0);
    }

    @Override
    public final boolean tryLock(LockState lockState) {
        synchronized (lockState) {
            // Only state 0 counts as free; taking it stores -1, so a second tryLock fails until
            // unlock resets it, even on the same thread.
            if (lockState.state == 0) {
                lockState.state = -1;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void unlock(LockState lockState) {
        synchronized (lockState) {
            lockState.state = 0;
            return;
        }
    }
}
