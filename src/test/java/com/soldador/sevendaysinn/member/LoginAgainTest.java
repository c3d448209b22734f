package com.soldador.sevendaysinn.member;

import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soldador.sevendaysinn.Drive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A refused call (here a wrong password) does not cost the member the login that follows it. */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Drive.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Drive.stopServer();
    }

    @Test
    public void wrongPasswordThenRightOneLeavesTheMemberLoggedIn() throws Exception {
        assertFalse(Drive.logIn("13800138000", "wrong123").isFinishing());
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());

        // The member's assets come from member calls: 1200 points and 500 stored value in the seed.
        MemberAssetActivity assets = Drive.open(MemberAssetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberAssetActivity.class));
        Drive.waitFor(() -> texts(assets).contains("1200"));
        assertTrue(texts(assets), texts(assets).contains("1200"));
    }
}
