package QuasaLix;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Holds a user's session: start and last activity times and the session token.
 */
public class UserSession
{
    Timestamp started = null;
    Timestamp lastActive = null;
    public String userId = "";
    byte[] token = null;

    // A session is valid while it has been idle for less than one minute.
    public boolean isValid()
    {
        // The limit is in milliseconds: 60000 ms is 60 seconds of idle time.
        long idleMax = 60000L;
        Date now = new Date();
        // The constructor sets lastActive, so it is non-null here. Calling updateActive moves the
        // idle window forward.
        long last = lastActive.getTime();

        if (now.getTime() - last < idleMax)
            return true;
        return false;

    }

    /**
     * The array is stored as given, not copied, so later changes by the caller affect
     * authentication.
     */
    public void setToken(byte[] token) {
        this.token = token;
    }

    public byte[] getToken() {
        return token;
    }


    /**
     * Fails when either token is null, including when both are. Otherwise both arrays must have
     * the same length and equal bytes.
     */
    public boolean authenticateToken(byte[] sourceToken) {
        if (sourceToken == null || this.token == null)
            return false;

        if (sourceToken.length != this.token.length)
            return false;

        for (int i = 0; i < this.token.length; i++) {
            if (this.token[i] != sourceToken[i])
                return false;
        }
        return true;
    }


    public UserSession(String userId)
    {
        Timestamp now = new Timestamp(new Date().getTime());
        this.userId = userId;
        this.started = now;
        this.lastActive = now;
    }

    public void updateActive()
    {
        this.lastActive = new Timestamp(new Date().getTime());
    }

}
