/*
 * Checks that a factory-made user given a plain password accepts exactly that password and rejects
 * a case change or the empty string.
 */
package be.alvarex.archpae.bizz.impl;

import static org.junit.jupiter.api.Assertions.*;

import be.alvarex.archpae.bizz.dto.BizUser;

import org.junit.jupiter.api.Test;

class UserFactoryImplTest {

    @Test
    void onlyTheHashedPasswordChecks() {
        BizUser user = (BizUser) new UserFactoryImpl().createUser();
        user.setID(1);
        user.setLogin("alice");
        user.setBCrypt("secret");
        assertTrue(user.checkPassword("secret"));
        assertFalse(user.checkPassword("Secret"));
        assertFalse(user.checkPassword(""));
    }
}
