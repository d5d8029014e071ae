/*
 * Models the outcome of a firmware update info request as a closed hierarchy. Cancellation, a
 * rejected client IP and an invalid token are payload-free singletons. Ok.Info carries the fetched
 * FirmwareUpdateInfo, and UndefinedError carries a message. Constructors are private or delegate
 * to the private one, so new cases come only from the nested classes. The Companion getters hand
 * out the singletons through static fields.
 */
package com.pelvavio.safieviewer.domain.model;

import com.pelvavio.safieviewer.data.model.FirmwareUpdateInfo;

import hc.p0_2;

import kk.e_2;

public abstract class FirmwareUpdateInfoResult {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * These aliases hold the same objects as each subclass's INSTANCE, so identity checks against
     * either one match.
     */
    public static final Cancel CANCEL;
    public static final InvalidClientIp INVALID_CLIENT_IP;
    public static final InvalidTokenError INVALID_TOKEN_ERROR;

    public static final class Cancel extends FirmwareUpdateInfoResult {
        public static final int $stable = 0;
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
            super(null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 defaultMarker) {
            this();
        }

        /**
         * The getters read the static fields at call time; the static block below fills them, so
         * they return the singletons once the class is initialised.
         */
        public final Cancel getCANCEL() {
            return FirmwareUpdateInfoResult.CANCEL;
        }

        public final InvalidClientIp getINVALID_CLIENT_IP() {
            return FirmwareUpdateInfoResult.INVALID_CLIENT_IP;
        }

        public final InvalidTokenError getINVALID_TOKEN_ERROR() {
            return FirmwareUpdateInfoResult.INVALID_TOKEN_ERROR;
        }
    }

    public static final class InvalidClientIp extends FirmwareUpdateInfoResult {
        public static final int $stable = 0;
        public static final InvalidClientIp INSTANCE = new InvalidClientIp();

        private InvalidClientIp() {
            super(null);
        }
    }

    public static final class InvalidTokenError extends FirmwareUpdateInfoResult {
        public static final int $stable = 0;
        public static final InvalidTokenError INSTANCE = new InvalidTokenError();

        private InvalidTokenError() {
            super(null);
        }
    }

    public static abstract class Ok extends FirmwareUpdateInfoResult {
        public static final int $stable = 0;

        public static final class Info extends Ok {
            public static final int $stable = 0;
            /**
             * Info is the only subclass nested in Ok, so a check for Ok covers the success case
             * that carries a payload.
             */
            private final FirmwareUpdateInfo info;

            public Info(FirmwareUpdateInfo info) {
                super(null);
                p0_2.r("info", info);
                this.info = info;
            }

            public final FirmwareUpdateInfo getInfo() {
                return this.info;
            }
        }

        private Ok() {
            super(null);
        }

        public Ok(e_2 defaultMarker) {
            this();
        }
    }

    public static final class UndefinedError extends FirmwareUpdateInfoResult {
        public static final int $stable = 0;
        /**
         * Holds the message for failures that fit none of the singleton cases; the constructor
         * passes it to p0_2.r before storing it.
         */
        private final String message;

        public UndefinedError(String message) {
            super(null);
            p0_2.r("message", message);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    static {
        // Each alias is read from INSTANCE, which its nested class creates during its own
        // initialisation, so the order of these three assignments does not matter.
        InvalidTokenError invalidTokenError = InvalidTokenError.INSTANCE;
        INVALID_TOKEN_ERROR = invalidTokenError;
        InvalidClientIp invalidClientIp = InvalidClientIp.INSTANCE;
        INVALID_CLIENT_IP = invalidClientIp;
        Cancel cancel = Cancel.INSTANCE;
        CANCEL = cancel;
    }

    private FirmwareUpdateInfoResult() {
    }

    public FirmwareUpdateInfoResult(e_2 defaultMarker) {
        this();
    }
}
