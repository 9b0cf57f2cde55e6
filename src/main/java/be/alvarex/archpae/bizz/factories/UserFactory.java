/*
 * Creates new user objects so callers need not know a concrete class.
 */
package be.alvarex.archpae.bizz.factories;

import be.alvarex.archpae.bizz.dto.UserDTO;

public interface UserFactory {
    UserDTO createUser();
}
