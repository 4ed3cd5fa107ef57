/*
 * Logs in and out through LoginAPI and LogoutAPI against a Backend started fresh for each test. It
 * then checks both the app's User singleton and the server's member state. Backend.post runs one
 * API call and returns its Result, whose failure and success show which callback fired.
 */
package com.galdarix.sunflower.api.login;

import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginAPITest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Only the password varies between tests; the mobile is fixed to a seeded account.
     */
    private LoginAPI login(String password) {
        LoginAPI api = new LoginAPI(RuntimeEnvironment.getApplication());
        api.username = "13800000001";
        api.password = password;
        return api;
    }

    @Test
    public void registeredMemberLogsInAndUserHoldsTheKey() throws Exception {
        Backend.Result r = Backend.post(login("123456"));

        assertNull(r.failure);
        User user = User.getInstance();
        assertTrue(user.isLogin());
        // The key the app keeps must be the very one the server stored for the member, and the
        // project id comes from the login answer.
        assertEquals(backend.server.state.byMobile("13800000001").row.getString("key"), user.key);
        assertEquals("11", user.current_project_id);
        assertTrue(user.isAuthentication());
    }

    @Test
    public void wrongPasswordComesBackAsTheServersMessage() throws Exception {
        Backend.Result r = Backend.post(login("wrong"));

        assertEquals("用户名或密码错误", r.failure);
        assertNull(r.success);
    }

    @Test
    public void logoutEndsTheKeyOnTheServer() throws Exception {
        Backend.post(login("123456"));
        String key = User.getInstance().key;
        assertNotNull(backend.server.state.byKey(key));

        Backend.Result r = Backend.post(new LogoutAPI(RuntimeEnvironment.getApplication()));

        assertNull(r.failure);
        // After logout the server finds no member by the old key.
        assertNull(backend.server.state.byKey(key));
    }
}
