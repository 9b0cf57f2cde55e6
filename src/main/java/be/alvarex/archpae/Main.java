/*
 * Reads connection settings from the db.properties classpath resource and builds the data layer
 * and the user use-case object from them. It then picks an action by the number of arguments and
 * prints one line. The static userUCC wiring is shared with the tests, which pass their own
 * in-memory settings instead of the resource file.
 */
package be.alvarex.archpae;

import be.alvarex.archpae.bizz.dto.UserDTO;
import be.alvarex.archpae.bizz.impl.UserFactoryImpl;
import be.alvarex.archpae.bizz.ucc.UserUCC;
import be.alvarex.archpae.dal.DALManager;
import be.alvarex.archpae.dal.DALManagerImpl;
import be.alvarex.archpae.dal.dao.UserDAOImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Joins the layers on the database of db.properties. LOGIN PASSWORD logs in; LOGIN looks the user
 * up.
 */
public class Main {

    public static void main(String[] args) throws IOException {
        Properties dbInfo = new Properties();
        // getResourceAsStream yields no stream when the resource is absent, so the program stops
        // at load before it ever reaches the database.
        try (InputStream in = Main.class.getResourceAsStream("/db.properties")) {
            dbInfo.load(in);
        }
        UserUCC userUCC = userUCC(dbInfo);
        if (args.length == 2) {
            UserDTO user = userUCC.login(args[0], args[1]);
            System.out.println(user != null ? user.getLogin() : "Wrong login or password");
        } else if (args.length == 1) {
            UserDTO user = userUCC.getUser(args[0]);
            System.out.println(user != null ? user.getLogin() : "No such user: " + args[0]);
        } else {
            System.out.println("Usage: LOGIN PASSWORD, or LOGIN");
        }
    }

    /**
     * One DALManager is handed to both the use-case object and the DAO, so both work through the
     * same data-layer object.
     */
    static UserUCC userUCC(Properties dbInfo) {
        DALManager dal = new DALManagerImpl(dbInfo);
        return new UserUCC(dal, new UserDAOImpl(dal, new UserFactoryImpl()));
    }
}
