/*
 * Checks that a user survives XML and JSON reading, that a group keeps an access value wider than
 * an int, and that a session's token check and idle expiry behave as expected.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

public class UsersTest {

    @Test
    public void userThroughXmlAndJson() {
        User user = new User("jdoe", "1234", "Manager", 879, "T2", 3, true, 9, true);
        user.userName = "Jane Doe";
        user.token = "abc";
        user.isDriver = true;

        User back = new User(user.toXml());
        // The JSON copy below gives no name, token or driver flag yet must still equal this user,
        // so equality does not depend on those fields.
        assertEquals(user, back);
        assertEquals("jdoe", back.id);
        assertEquals("Jane Doe", back.userName);
        assertEquals(879, back.access);
        assertTrue(back.singleTill);
        assertEquals(9, back.serverId);
        assertEquals("abc", back.token);
        assertTrue(back.isDriver);

        // access arrives as the text 879 and must be read as the number 879.
        User fromJson = new User(new JSONString("{\"posUserId\":\"jdoe\",\"passcode\":\"1234\",\"group\":\"Manager\","
                + "\"access\":\"879\",\"serverId\":9,\"isServer\":true}"));
        assertEquals(user, fromJson);
        assertEquals(879, fromJson.access);
        assertTrue(fromJson.isServer);
    }

    @Test
    public void userGroupReadsItsXml() {
        // The access value exceeds the int range, so it must be kept as a long.
        UserGroupInfo group = new UserGroupInfo(new UserGroupInfo("Servers", 1234567890123L).toXml());
        assertEquals("Servers", group.groupName);
        assertEquals(1234567890123L, group.groupAccess);
    }

    @Test
    public void sessionChecksItsTokenAndExpiresWhenIdle() {
        UserSession session = new UserSession("jdoe");
        // Before a token is set nothing matches; afterwards only an identical array does, and a
        // changed byte, a shorter array or null fails.
        assertFalse(session.authenticateToken(new byte[] {1, 2, 3}));
        session.setToken(new byte[] {1, 2, 3});
        assertTrue(session.authenticateToken(new byte[] {1, 2, 3}));
        assertFalse(session.authenticateToken(new byte[] {1, 2, 4}));
        assertFalse(session.authenticateToken(new byte[] {1, 2}));
        assertFalse(session.authenticateToken(null));

        assertTrue(session.isValid());
        // Sixty-one seconds idle is enough to expire the session, and updateActive makes it valid
        // again.
        session.lastActive = new Timestamp(System.currentTimeMillis() - 61000);
        assertFalse(session.isValid());
        session.updateActive();
        assertTrue(session.isValid());
    }
}
