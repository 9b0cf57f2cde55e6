package be.alvarex.archpae.bizz.dto;

/**
 * A user as seen by the business layer. It adds the ID and password handling to the login exposed
 * by UserDTO.
 */
public interface BizUser extends  UserDTO {

    public int getID();
    public void setID (int id);

    public String getLogin();
    public void setLogin(String login);

    /**
     * Stores a BCrypt hash of the given password.
     */
    public void setBCrypt(String password); // utilise BCrypt

    /**
     * Stores a BCrypt hash as it is, such as one read from the database.
     */
    public void setBCryptHash(String bCryptHash);

    /**
     * True when the password matches the stored BCrypt hash.
     */
    public boolean checkPassword(String password); //utilise BCrypt
}
