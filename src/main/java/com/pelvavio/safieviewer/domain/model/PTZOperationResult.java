/*
 * Models the outcome of a PTZ operation and maps a ServiceResponse onto it. Successes become
 * Ok.OK. Error responses are classified by type and, for HTTP errors, by the JSON body that
 * ServiceResponse.Companion.jsonToErrorData parses. Callers use isNeedLogout and
 * isNeedTokenRefresh to choose between dropping the session and refreshing the token. Ok
 * subclasses carry a PTZStatus or a preset id.
 */
package com.pelvavio.safieviewer.domain.model;

import android.util.Log;

import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.PTZStatus;

import hc.p0_2;

import kk.e_2;

public abstract class PTZOperationResult {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Log tag for the warning written when an HTTP error body parses.
     */
    private static final String TAG;

    /** Companion.responseToPTZOperationResult, as the Kotlin callers name it. */
    public static <T> PTZOperationResult responseToPTZOperationResult(ServiceResponse<T> serviceResponse) {
        return Companion.responseToPTZOperationResult(serviceResponse);
    }

    public static final class Cancel extends PTZOperationResult {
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
         * The order of the instanceof checks matters. The specific HttpError subclasses are tested
         * before the general HttpError branch, and NetworkError before the general Error branch;
         * otherwise they would fall into the broader handling. A response that is neither Success
         * nor Error ends up as Cancel.
         */
        public final <T> PTZOperationResult responseToPTZOperationResult(ServiceResponse<T> serviceResponse) {
            p0_2.r("response", serviceResponse);
            if (serviceResponse instanceof ServiceResponse.Success) {
                return Ok.OK.INSTANCE;
            }
            if (serviceResponse instanceof ServiceResponse.Error.HttpError.Unauthorized) {
                ServiceResponse.Companion companion = ServiceResponse.Companion;
                ServiceResponse.Error.HttpError.Unauthorized unauthorized = (ServiceResponse.Error.HttpError.Unauthorized) serviceResponse;
                // Checked in order: "invalid_token" first, then the "expired-token" pair; anything
                // else keeps the raw message in UndefinedError.
                ErrorData errorData = companion.jsonToErrorData(unauthorized.getMessage());
                if (p0_2.j(errorData != null ? errorData.getError() : null, "invalid_token")) {
                    return InvalidTokenError.INSTANCE;
                }
                // ExpiredToken needs both fields, error "expired-token" and description "expired
                // token"; an expired-token error with any other description becomes
                // UndefinedError.
                if (p0_2.j(errorData != null ? errorData.getError() : null, "expired-token")
                        && p0_2.j(errorData.getErrorDescription(), "expired token")) {
                    return ExpiredToken.INSTANCE;
                }
                return new UndefinedError(unauthorized.getMessage());
            } else if (serviceResponse instanceof ServiceResponse.Error.HttpError.InvalidParameter) {
                ServiceResponse.Companion companion2 = ServiceResponse.Companion;
                ServiceResponse.Error.HttpError.InvalidParameter invalidParameter = (ServiceResponse.Error.HttpError.InvalidParameter) serviceResponse;
                // Invalid parameter responses can also report an invalid token; there is no
                // expired-token check on this path.
                ErrorData errorData = companion2.jsonToErrorData(invalidParameter.getMessage());
                if (p0_2.j(errorData != null ? errorData.getError() : null, "invalid_token")) {
                    return InvalidTokenError.INSTANCE;
                }
                return new UndefinedError(invalidParameter.getMessage());
            } else if (serviceResponse instanceof ServiceResponse.Error.HttpError.ServiceUnavailable) {
                // Service unavailable maps straight to TimeoutError without reading the body.
                return TimeoutError.INSTANCE;
            } else if (serviceResponse instanceof ServiceResponse.Error.HttpError) {
                ServiceResponse.Companion companion3 = ServiceResponse.Companion;
                ServiceResponse.Error.HttpError httpError = (ServiceResponse.Error.HttpError) serviceResponse;
                // For any other HTTP error, an unparseable body keeps the raw message. Otherwise
                // reasons are scanned before the error code, so a body with error
                // "internal_server_error" and a "timeout" reason yields TimeoutError, not
                // InternalServerError.
                ErrorData errorData = companion3.jsonToErrorData(httpError.getMessage());
                if (errorData == null) {
                    return new UndefinedError(httpError.getMessage());
                }
                Log.w(PTZOperationResult.TAG, "error operation message =  " + errorData.getError() + " description = " + errorData.getErrorDescription());
                ErrorData.Reason[] reasons = errorData.getReasons();
                // Any "timeout" reason marks the whole response as a timeout
                boolean hasTimeout = false;
                // A null reasons array skips the scan and leaves the decision to the error code
                // check.
                if (reasons != null) {
                    for (ErrorData.Reason reason : reasons) {
                        if (p0_2.j(reason.getReason(), "timeout")) {
                            hasTimeout = true;
                            break;
                        }
                    }
                }
                if (hasTimeout) {
                    return TimeoutError.INSTANCE;
                }
                String error = errorData.getError();
                if (error != null && p0_2.j(error, "internal_server_error")) {
                    return InternalServerError.INSTANCE;
                }
                return new UndefinedError(httpError.getMessage());
            } else if (serviceResponse instanceof ServiceResponse.Error.NetworkError) {
                return NetworkError.INSTANCE;
            } else if (serviceResponse instanceof ServiceResponse.Error) {
                // Error subclasses not matched above keep their message in UndefinedError.
                return new UndefinedError(((ServiceResponse.Error) serviceResponse).getMessage());
            } else {
                return Cancel.INSTANCE;
            }
        }
    }

    public static final class ExpiredToken extends PTZOperationResult {
        public static final int $stable = 0;
        public static final ExpiredToken INSTANCE = new ExpiredToken();

        private ExpiredToken() {
            super(null);
        }
    }

    public static final class FailedDeletePreset extends PTZOperationResult {
        public static final int $stable = 0;
        public static final FailedDeletePreset INSTANCE = new FailedDeletePreset();

        private FailedDeletePreset() {
            super(null);
        }
    }

    public static final class FailedUpdatePreset extends PTZOperationResult {
        public static final int $stable = 0;
        public static final FailedUpdatePreset INSTANCE = new FailedUpdatePreset();

        private FailedUpdatePreset() {
            super(null);
        }
    }

    public static final class InternalServerError extends PTZOperationResult {
        public static final int $stable = 0;
        public static final InternalServerError INSTANCE = new InternalServerError();

        private InternalServerError() {
            super(null);
        }
    }

    public static final class InvalidTokenError extends PTZOperationResult {
        public static final int $stable = 0;
        public static final InvalidTokenError INSTANCE = new InvalidTokenError();

        private InvalidTokenError() {
            super(null);
        }
    }

    public static final class NetworkError extends PTZOperationResult {
        public static final int $stable = 0;
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
            super(null);
        }
    }

    public static abstract class Ok extends PTZOperationResult {
        public static final int $stable = 0;

        /**
         * The mapper returns this for every Success response and does not read the response body.
         */
        public static final class OK extends Ok {
            public static final int $stable = 0;
            public static final OK INSTANCE = new OK();

            private OK() {
                super(null);
            }
        }

        public static final class PTZ extends Ok {
            public static final int $stable = 0;
            private final PTZStatus ptz;

            public PTZ(PTZStatus ptz) {
                super(null);
                p0_2.r("ptz", ptz);
                this.ptz = ptz;
            }

            public final PTZStatus getPtz() {
                return this.ptz;
            }
        }

        public static final class PresetID extends Ok {
            public static final int $stable = 0;
            private final int id;

            public PresetID(int id) {
                super(null);
                this.id = id;
            }

            public final int getId() {
                return this.id;
            }
        }

        private Ok() {
            super(null);
        }

        public Ok(e_2 defaultMarker) {
            this();
        }
    }

    public static final class TimeoutError extends PTZOperationResult {
        public static final int $stable = 0;
        public static final TimeoutError INSTANCE = new TimeoutError();

        private TimeoutError() {
            super(null);
        }
    }

    public static final class UndefinedError extends PTZOperationResult {
        public static final int $stable = 0;
        /**
         * Holds the raw response message, possibly the unparsed JSON body, for cases no other
         * result covers.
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
        TAG = "PTZOperationResult";
    }

    private PTZOperationResult() {
    }

    public PTZOperationResult(e_2 defaultMarker) {
        this();
    }

    /**
     * Only InvalidTokenError requires logout, while ExpiredToken triggers isNeedTokenRefresh, so
     * the two flags are never both true for one result.
     */
    public final boolean isNeedLogout() {
        return this instanceof InvalidTokenError;
    }

    public final boolean isNeedTokenRefresh() {
        return this instanceof ExpiredToken;
    }
}
