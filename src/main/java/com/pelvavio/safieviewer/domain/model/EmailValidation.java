/*
 * Checks an email address in two passes and reports the outcome as a small class hierarchy: the
 * shared Ok instance, or an Error subclass that holds a string resource id for the message.
 * validate first tests the general address pattern, then a stricter character set, so an address
 * fails as invalid before its characters are judged.
 */
package com.pelvavio.safieviewer.domain.model;

import com.pelvavio.safieviewer.R;

import hc.KotlinChecks;

import java.util.regex.Pattern;

import kk.DefaultMarker;

public abstract class EmailValidation {

    public static final int $stable = 0;

    private static final String SUPPORT_REGEX = "^([a-zA-Z0-9._-]|@)*$";

    private static final String SUPPORT_REGEX_STAGING = "^([a-zA-Z0-9+._-]|@)*$";

    private static final String EMAIL_REGEX = "^[a-zA-Z0-9!#$%&\u2019*+/=?^_`{|}~-]+[a-zA-Z0-9.!#$%&\u2019*+/=?^_`{|}~-]*@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*$";

    public static final Companion Companion = new Companion(null);

    private EmailValidation() {
    }

    public EmailValidation(DefaultMarker defaultMarker) {
        this();
    }

    /**
     * Ok
     */
    public static final class Ok extends EmailValidation {

        public static final int $stable = 0;
        public static final Ok INSTANCE = new Ok();

        private Ok() {
            super(null);
        }
    }

    /**
     * Error
     */
    public static abstract class Error extends EmailValidation {

        public static final int $stable = 0;
        /**
         * Android string resource id for the message to show, set once by the subclass
         * constructor.
         */
        private final int textId;

        private Error(int i) {
            super(null);
            this.textId = i;
        }

        public Error(int i, DefaultMarker defaultMarker) {
            this(i);
        }

        public final int getTextId() {
            return this.textId;
        }

        /**
         * Invalid mail address
         */
        public static final class InvalidEmail extends Error {

            public static final int $stable = 0;

            public InvalidEmail(int i) {
                super(i, null);
            }
        }


        /**
         * Unsupported character
         */

        public static final class UnsupportedCharacter extends Error {

            public static final int $stable = 0;

            public UnsupportedCharacter(int i) {
                super(i, null);
            }
        }
    }


    public static final class Companion {

        public Companion(DefaultMarker defaultMarker) {
            this();
        }

        private Companion() {
        }

        public final EmailValidation validate(String str) {
            KotlinChecks.checkParameterNotNull("email", str);

            // An empty string, or one without an @, fails here. The domain needs no dot, so
            // user@host passes this step.
            if (Pattern.compile(EMAIL_REGEX, Pattern.CASE_INSENSITIVE).matcher(str).matches()) {
                if (Pattern.compile(SUPPORT_REGEX, Pattern.CASE_INSENSITIVE).matcher(str).matches()) return Ok.INSTANCE;
                return new Error.UnsupportedCharacter(R.string.mail_address_is_unsupported_character);
            } else {
                return new Error.InvalidEmail(R.string.mail_address_is_invalid);
            }

        }
    }
}
