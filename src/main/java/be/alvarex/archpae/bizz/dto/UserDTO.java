/*
 * Read-only view of a user that exposes just its login.
 */
package be.alvarex.archpae.bizz.dto;

public interface UserDTO {

    public String getLogin();
}
