/*
 * Turns an ErrorResponse into stored error fields at construction, then uses them to pick the
 * message text to show and to tell whether the error is an invalid-token error. The constructor
 * copies the raw message. When the response yields ErrorData, it also copies that data's error,
 * description, message and code, plus the ErrorMessageMapper whose description matches.
 */
package com.pelvavio.safieviewer.domain.model;

import app.support.ErrorMessageMapper;

import android.content.Context;

import com.pelvavio.safieviewer.data.model.ErrorData;

import hc.KotlinChecks;

import tk.StringTextKt;


/**
 * API error result
 */

public final class ApiErrorResult {

    public static final int $stable = 8;
    /** error code. */
    private String code;

    /** Error type */
    private String error;

    private String errorDescription;

    /** Error message */
    private String message;

    /** Error message 2 */
    private String responseMessage;

    /** Error Description type */
    private ErrorMessageMapper descriptionType;

    public ApiErrorResult(ErrorResponse response) {
        KotlinChecks.checkParameterNotNull("response", response);

        messageInit(response);
    }


    /**
     * Fills the fields from the error response
     */
    private final void messageInit(ErrorResponse response) {

        this.responseMessage = response.getMessage();

        ErrorData errorData = response.getErrorData();
        // Without parsed error data, only responseMessage is set, and the other fields,
        // descriptionType included, stay null.
        if (errorData == null) return;

        this.error = errorData.getError();
        this.errorDescription = errorData.getErrorDescription();
        this.message = errorData.getMessage();
        this.code = errorData.getCode();

        String errorDescription = errorData.getErrorDescription();
        ErrorMessageMapper errorDescription2 = null;
        if (errorDescription != null) {

            ErrorMessageMapper[] values = ErrorMessageMapper.values();
            // Takes the first mapper, in declaration order, whose description equals the error
            // description; with no match, descriptionType stays null.
            for (ErrorMessageMapper it : values) {

                if (KotlinChecks.areEqual(it.description, errorDescription)) {
                    errorDescription2 = it;
                    break;
                }
            }
        }
        this.descriptionType = errorDescription2;
    }


    public final ErrorMessageMapper getDescriptionType() {
        return this.descriptionType;
    }


    /**
     * Error message
     */
    public final String getMessage(Context context) {
        KotlinChecks.checkParameterNotNull("context", context);

        // Order of preference: the data's message, then the description, then a non-blank response
        // message, else null. The description is replaced by the mapped resource text when a
        // mapper matched; for example, a null message and a matching description return that
        // mapper's string.
        String str = this.message;
        if (str != null) return str;


        String str2 = this.errorDescription;
        if (str2 != null) {
            String string;
            ErrorMessageMapper errorMessageMapper = this.descriptionType;
            return (errorMessageMapper == null || (string = context.getString(errorMessageMapper.messageResId)) == null) ? str2 : string;
        }

        String str3 = this.responseMessage;

        if (str3 != null && !StringTextKt.isBlank(str3)) return this.responseMessage;

        return null;
    }

    /**
     * Invalid token error thrown(ex)
     */
    public final boolean isInvalidTokenError() {
        // True if either the code or the error field matches, so a response with only one of them
        // set still counts.
        return (KotlinChecks.areEqual(this.code, "C-001-0001")) || (KotlinChecks.areEqual(this.error, "invalid_token"));
    }
}
