/*
 * Contract for profile-editing screens: check that the input is valid, bind a Driver to the
 * screen, and report a name.
 */
package com.fennovo.taxi.driver.fragment.user.base;

import com.dorrolor.domainmodule.model.Driver;

public interface EditProfileInterface {

    boolean isValid();

    void bindDriver(Driver driver);

    String getName();

}
