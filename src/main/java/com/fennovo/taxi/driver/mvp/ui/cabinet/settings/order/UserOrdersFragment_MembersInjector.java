/*
 * Gives UserOrdersFragment a use case rather than a presenter, unlike the other injectors here:
 * injectMembers takes a GetZoneSettingsUseCase from the public provider field set in the
 * constructor and writes it into the fragment's zoneSettingsUseCase field.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order;

import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class UserOrdersFragment_MembersInjector implements MembersInjector<UserOrdersFragment> {
    public final Provider<GetZoneSettingsUseCase> zoneSettingsUseCaseProvider;

    public UserOrdersFragment_MembersInjector(Provider<GetZoneSettingsUseCase> zoneSettingsUseCaseProvider) {
        this.zoneSettingsUseCaseProvider = zoneSettingsUseCaseProvider;
    }

    @Override
    public void injectMembers(UserOrdersFragment instance) {
        injectZoneSettingsUseCase(instance, zoneSettingsUseCaseProvider.get());
    }

    /**
     * Static, so the field can be filled without an injector instance.
     */
    public static void injectZoneSettingsUseCase(UserOrdersFragment instance,
                                                 GetZoneSettingsUseCase zoneSettingsUseCase) {
        instance.zoneSettingsUseCase = zoneSettingsUseCase;
    }
}
