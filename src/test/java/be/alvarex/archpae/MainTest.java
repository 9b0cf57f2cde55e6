/*
 * Runs the whole login path against an in-memory H2 database in PostgreSQL mode. setUp creates the
 * schema from schema.sql and stores two users, each with a password of the login plus a suffix,
 * hashed with BCrypt. It then builds one shared UserUCC through Main's wiring. The tests check
 * that login needs the matching password and that lookups work from another thread, after a login,
 * and for an unknown user.
 */
package be.alvarex.archpae;

import static org.junit.jupiter.api.Assertions.*;

import be.alvarex.archpae.bizz.dto.UserDTO;
import be.alvarex.archpae.bizz.ucc.UserUCC;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mindrot.jbcrypt.BCrypt;

class MainTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after setUp's own connection closes, so
     * the data layer still sees the inserted rows.
     */
    private static final String URL = "jdbc:h2:mem:users;MODE=PostgreSQL;DB_CLOSE_DELAY=-1";
    private static UserUCC userUCC;

    @BeforeAll
    static void setUp() throws Exception {
        try (Connection con = DriverManager.getConnection(URL, "sa", "")) {
            con.createStatement().execute(new String(
                    MainTest.class.getResourceAsStream("/schema.sql").readAllBytes(), StandardCharsets.UTF_8));
            PreparedStatement ps = con.prepareStatement("INSERT INTO users (login, bcrypt) VALUES (?, ?)");
            for (String login : new String[] {"alice", "bob"}) {
                ps.setString(1, login);
                // For alice this stores the hash of alice-secret; the tests log in with exactly
                // these strings.
                ps.setString(2, BCrypt.hashpw(login + "-secret", BCrypt.gensalt()));
                ps.executeUpdate();
            }
        }
        Properties dbInfo = new Properties();
        dbInfo.setProperty("driverClassName", "org.h2.Driver");
        dbInfo.setProperty("url", URL);
        dbInfo.setProperty("username", "sa");
        dbInfo.setProperty("password", "");
        userUCC = Main.userUCC(dbInfo);
    }

    @Test
    void loginNeedsTheRightPassword() {
        assertEquals("alice", userUCC.login("alice", "alice-secret").getLogin());
        assertEquals("bob", userUCC.login("bob", "bob-secret").getLogin());
        // A known user with another user's password gives null, just like an unknown login.
        assertNull(userUCC.login("alice", "bob-secret"));
        assertNull(userUCC.login("carol", "alice-secret"));
    }

    @Test
    void getUserRunsOnItsOwnTransaction() throws Exception {
        // The executor starts a brand-new thread, so the lookup can't reuse anything the test
        // thread holds.
        CompletableFuture<UserDTO> fresh = CompletableFuture.supplyAsync(() -> userUCC.getUser("bob"),
                task -> new Thread(task).start());
        assertEquals("bob", fresh.get().getLogin());
        userUCC.login("alice", "alice-secret");
        assertEquals("alice", userUCC.getUser("alice").getLogin());
        assertNull(userUCC.getUser("carol"));
    }
}
