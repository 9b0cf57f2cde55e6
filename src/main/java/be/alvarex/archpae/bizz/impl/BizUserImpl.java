/*
 * A user record that either hashes a plain password with a fresh salt through setBCrypt or takes
 * an already stored hash through setBCryptHash, then checks candidate passwords against whichever
 * it holds.
 */
package be.alvarex.archpae.bizz.impl;

import be.alvarex.archpae.bizz.dto.BizUser;

import org.mindrot.jbcrypt.BCrypt;

/**
 * Keeps only the BCrypt hash of the password, never the password itself.
 */
public class BizUserImpl implements BizUser {

    private int id;
    private String login;
    private String bCrypt;

    @Override
    public int getID() {
        return id;
    }

    @Override
    public void setID(int id) {
        this.id = id;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Each call draws a new salt, so the same password gives a different hash every time.
     */
    @Override
    public void setBCrypt(String password) {
        this.bCrypt = BCrypt.hashpw(password, BCrypt.gensalt());
    }

    @Override
    public void setBCryptHash(String bCryptHash) {
        this.bCrypt = bCryptHash;
    }

    /**
     * BCrypt reads the salt and cost back out of the stored hash, so no separate salt field is
     * needed.
     */
    @Override
    public boolean checkPassword(String password) {
        return BCrypt.checkpw(password, bCrypt);
    }
}
