package com.pelvavio.safieviewer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pelvavio.safieviewer.data.model.Login;

import org.junit.Test;

/** The token answer of auth/authorize and auth/token reaches the app through Gson's field names. */
public class LoginResponseTest {
    @Test
    public void tokenAnswerMapsSnakeCaseFields() {
        Login login = new Gson().fromJson("{\"access_token\":\"a1\",\"token_type\":\"Bearer\",\"expires_in\":3600,"
                + "\"refresh_token\":\"r1\",\"scope\":\"user\"}", Login.class);
        assertEquals("a1", login.getAccessToken());
        assertEquals(3600, login.getExpiresIn());
        assertEquals("r1", login.getRefreshToken());
    }
}
