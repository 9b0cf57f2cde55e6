/*
 * Supplies a new BizUserImpl on each createUser call, exposed to callers only through the UserDTO
 * type.
 */
package be.alvarex.archpae.bizz.impl;

import be.alvarex.archpae.bizz.dto.UserDTO;
import be.alvarex.archpae.bizz.factories.UserFactory;

public class UserFactoryImpl implements UserFactory {

    public UserFactoryImpl() {

    }

    @Override
    public UserDTO createUser() {
        return new BizUserImpl();
    }
}
