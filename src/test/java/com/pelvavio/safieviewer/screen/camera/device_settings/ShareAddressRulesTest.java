package com.pelvavio.safieviewer.screen.camera.device_settings;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvavio.safieviewer.domain.model.EmailValidation;

import org.junit.Test;

/** The address check the share-add screens run before a share is created. */
public class ShareAddressRulesTest {
    private static EmailValidation check(String address) {
        return EmailValidation.Companion.validate(address);
    }

    @Test
    public void formatIsCheckedBeforeSupportedCharacters() {
        assertSame(EmailValidation.Ok.INSTANCE, check("guest.one@viewer.example"));
        // "+" is a valid address character the service does not take
        assertTrue(check("guest+1@viewer.example") instanceof EmailValidation.Error.UnsupportedCharacter);
        assertTrue(check("guest+1@") instanceof EmailValidation.Error.InvalidEmail);
        assertTrue(check(".guest@viewer.example") instanceof EmailValidation.Error.InvalidEmail);
    }
}
