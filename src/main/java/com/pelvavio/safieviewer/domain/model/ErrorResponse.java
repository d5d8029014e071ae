/*
 * Lets an implementer supply only getMessage and get ErrorData and ApiErrorResult from it by
 * default, both derived by parsing that message as JSON.
 */
package com.pelvavio.safieviewer.domain.model;

import be.JsonFormatException;
import be.JsonMapper;

import com.pelvavio.safieviewer.data.model.ErrorData;

/**
 * Error response
 */

public interface ErrorResponse {

    /** Error message */
    String getMessage();


    /** Error response content */
    default ErrorData getErrorData() { return DefaultImpls.getErrorData(this); }


    /** API error */
    default ApiErrorResult getApiErrorResult() { return DefaultImpls.getApiErrorResult(this); }


    /**
     * Default implementation
     */

    public static final class DefaultImpls {

        /** API error result */
        public static ApiErrorResult getApiErrorResult(ErrorResponse errorResponse) {

            // Builds a new result on each call, and its constructor parses the message again
            // through getErrorData.
            return new ApiErrorResult(errorResponse);
        }

        /** Error reponse content */
        public static ErrorData getErrorData(ErrorResponse errorResponse) {

            ErrorData errorData = null;

            // A message that is not valid JSON, or a NullPointerException during parsing, yields
            // null instead of an exception.
            try {
                errorData = new JsonMapper().fromJson(errorResponse.getMessage(), ErrorData.class);
            } catch (JsonFormatException e) {
            } catch (NullPointerException e) {
            }
            return errorData;
        }
    }
}
